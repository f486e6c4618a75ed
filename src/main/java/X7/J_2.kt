package X7

/** A sharing command; u_2 dispatches on the ordinal. */
enum class J_2 {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE,
}
