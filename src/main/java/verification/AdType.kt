package verification

/** What an ad session measures. */
enum class AdType {
    HTML,
    NATIVE
}
