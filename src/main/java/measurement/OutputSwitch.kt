package measurement

/** Switch map from an output status ordinal to its case: 1 no output device, 2 otherwise. */
object OutputSwitch {
    @JvmField
    val mapping = intArrayOf(1, 2)
}
