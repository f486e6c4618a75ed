package sql

/** A compiled statement whose arguments are bound by 1-based index. */
interface SqlProgram {
    fun bindNull(index: Int)

    fun bindLong(index: Int, value: Long)

    fun bindDouble(index: Int, value: Double)

    fun bindString(index: Int, value: String)

    fun bindBlob(index: Int, value: ByteArray)
}
