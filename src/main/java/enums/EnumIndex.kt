package enums

/** Enum values travel as 1-based codes; this gives the 0-based ordinal. */
object EnumIndex {
    @JvmStatic
    fun ordinal(code: Int): Int = code - 1
}
