package R6

import r6.f_2

/** Holds the visibilities table [a]. */
object i0_2 {
    @JvmField
    val a = f_2()
}
