package app.ads

/** The network a native ad came from. */
enum class AdNetwork2 {
    ADMOB,
    APPLOVIN
}
