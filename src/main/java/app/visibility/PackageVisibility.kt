package app.visibility

class PackageVisibility(name: String, isPublic: Boolean) : Visibility(name, isPublic) {
    companion object {
        @JvmField
        val PACKAGE: PackageVisibility = PackageVisibility("package", false)
    }

    /**
     * Compared by identity: the same instance gives 0, either of the two listed visibilities gives
     * 1, and anything else gives -1.
     */
    override fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) {
            return 0
        }
        return if (visibility === PrivateVisibility.PRIVATE || visibility === PrivateToThisVisibility.PRIVATE_TO_THIS) 1 else -1
    }

    override fun displayName(): String {
        return "public/*package*/"
    }

    override fun normalize(): Visibility {
        return ProtectedVisibility.PROTECTED
    }
}
