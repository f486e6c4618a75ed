/*
 * Maps flag names, null included, to booleans; writes are synchronized.
 */
package settings

/** Named flags. */
class FlagStore {
    @JvmField
    val flags = HashMap<String?, Boolean>()

    @Synchronized
    fun setFlag(name: String?, value: Boolean) {
        flags[name] = value
    }
}
