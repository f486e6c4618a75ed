package names

/** A class identity: its package and its name relative to the package. */
data class ClassId(val packageFqName: String, val relativeClassName: String) {
    companion object {
        /** The id of a top-level class from its fully qualified name. */
        @JvmStatic
        fun topLevel(fqName: String): ClassId = ClassId(fqName.substringBeforeLast('.', ""), fqName.substringAfterLast('.'))
    }
}
