// Stand-in for AdMob's AdRequest (play-services-ads, not served here): only the members this app calls.
package com.google.android.gms.ads

class AdRequest internal constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
