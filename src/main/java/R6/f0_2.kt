package R6

/** The protected visibility, [f]. */
class f0_2 private constructor() : j0_2("protected", true) {
    companion object {
        @JvmField
        val f = f0_2()
    }
}
