package app.adstate

/** Whether the onboarding's full-screen native ad is on screen. */
object AdCacheManager {
    @JvmField
    var adVisible = false
}
