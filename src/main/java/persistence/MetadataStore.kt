package persistence

/** Lists of values kept by key. */
class MetadataStore {
    @JvmField
    val entries = HashMap<String?, List<*>>()

    @Synchronized
    fun write(key: String?, values: List<*>) {
        entries[key] = values
    }
}
