// Stand-in for UMP's ConsentRequestParameters (not served here): only the members this app calls.
package com.google.android.ump

class ConsentRequestParameters internal constructor(val isTagForUnderAgeOfConsent: Boolean, val adMobAppId: String?) {
    class Builder {
        private var underAge = false
        private var appId: String? = null

        fun setTagForUnderAgeOfConsent(tag: Boolean): Builder = apply { underAge = tag }

        fun setAdMobAppId(id: String?): Builder = apply { appId = id }

        fun build(): ConsentRequestParameters = ConsentRequestParameters(underAge, appId)
    }
}
