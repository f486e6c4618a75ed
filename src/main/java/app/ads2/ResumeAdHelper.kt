package app.ads2

/** An app-open ad is held back while an interstitial is on screen. */
object ResumeAdHelper {
    @JvmStatic
    fun isAdsOnResume(): Boolean = AdLoadTrackerHolder.tracker.isShowing
}
