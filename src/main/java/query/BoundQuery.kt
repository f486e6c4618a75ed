package query

/** A SQL query with its arguments; slot i (1-based) holds argument i, and bindingTypes[i] says which array has it. */
class BoundQuery(@JvmField val sql: String, argCount: Int) {
    /** 1 long, 2 double, 3 string, 4 blob, 5 null. */
    @JvmField val bindingTypes = IntArray(argCount + 1)
    @JvmField val longBindings = LongArray(argCount + 1)
    @JvmField val doubleBindings = DoubleArray(argCount + 1)
    @JvmField val stringBindings = arrayOfNulls<String>(argCount + 1)
    @JvmField val blobBindings = arrayOfNulls<ByteArray>(argCount + 1)
}
