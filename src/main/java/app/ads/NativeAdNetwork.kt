package app.ads

/** The network a native ad came from. */
enum class NativeAdNetwork {
    ADMOB,
    APPLOVIN
}
