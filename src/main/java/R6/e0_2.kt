package R6

/** The private-to-this visibility, [f]. */
class e0_2 private constructor() : j0_2("private_to_this", false) {
    companion object {
        @JvmField
        val f = e0_2()
    }
}
