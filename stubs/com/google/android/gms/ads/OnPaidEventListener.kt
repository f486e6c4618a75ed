// Stand-in for AdMob's OnPaidEventListener and AdValue (play-services-ads, not served here): only the members this app calls.
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}

/** [precisionType] 0 is AdMob's PrecisionType.UNKNOWN. */
class AdValue internal constructor(val precisionType: Int, val currencyCode: String, val valueMicros: Long)
