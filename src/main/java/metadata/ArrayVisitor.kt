package metadata

/** Visits the elements of one array argument, then [visitEnd]. */
interface ArrayVisitor {
    fun visit(value: Any?)

    fun visitEnd()
}
