package transport

/** Stored as its ordinal: DEFAULT 0, VERY_LOW 1, HIGHEST 2. */
enum class SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
