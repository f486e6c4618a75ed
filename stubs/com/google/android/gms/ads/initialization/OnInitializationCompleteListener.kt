// Stand-in for AdMob's OnInitializationCompleteListener and InitializationStatus (play-services-ads, not served here): only the members this app calls.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

class InitializationStatus internal constructor()
