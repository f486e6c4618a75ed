// Stand-in for AdMob's AdError, LoadAdError and ResponseInfo (play-services-ads, not served here): only the members this app calls.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String, val responseInfo: ResponseInfo?) :
    AdError(code, message, domain)

class ResponseInfo internal constructor() {
    /** The stand-in serves every ad itself, as AdMob's own adapter would. */
    val mediationAdapterClassName: String = "com.google.ads.mediation.admob.AdMobAdapter"
}
