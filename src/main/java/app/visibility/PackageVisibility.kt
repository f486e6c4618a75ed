package app.visibility

import R6.d0_2
import R6.e0_2
import R6.f0_2
import R6.i0_2
import R6.j0_2
import r6.f_2

class PackageVisibility(name: String, isPublic: Boolean) : j0_2(name, isPublic) {
    companion object {
        @JvmField
        val PACKAGE: PackageVisibility = PackageVisibility("package", false)
    }

    /**
     * Compared by identity: the same instance gives 0, either of the two listed visibilities gives
     * 1, and anything else gives -1.
     */
    override fun a(visibility: j0_2): Int? {
        if (this === visibility) {
            return 0
        }
        val visibilities: f_2 = i0_2.a
        return if (visibility === d0_2.f || visibility === e0_2.f) 1 else -1
    }

    override fun d(): String {
        return "public/*package*/"
    }

    override fun m(): j0_2 {
        return f0_2.f
    }
}
