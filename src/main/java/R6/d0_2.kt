package R6

/** The private visibility, [f]. */
class d0_2 private constructor() : j0_2("private", false) {
    companion object {
        @JvmField
        val f = d0_2()
    }
}
