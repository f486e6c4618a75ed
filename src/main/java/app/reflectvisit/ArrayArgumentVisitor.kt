package app.reflectvisit

/** Receives the elements of one array argument, then visitEnd. */
interface ArrayArgumentVisitor {
    fun visit(value: Any?)

    fun visitEnd()
}
