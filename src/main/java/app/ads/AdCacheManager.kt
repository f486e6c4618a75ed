package app.ads

/** Whether a full-screen native ad dialog is open. */
object AdCacheManager {
    @JvmField
    var loaded = false
}
