package app.ads2

class AdHolder {
    companion object {
        private val TAG = AdHolder::class.java.simpleName
        /**
         * Resolved once, when the companion initializes, from AdHolderSingleton.
         */
        @JvmField
        val instance: AdHolder = AdHolderSingleton.instance
    }
}
