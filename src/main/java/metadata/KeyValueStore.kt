package metadata

/** Key/value pairs; callers synchronize on the store. */
class KeyValueStore {
    @JvmField
    val entries = HashMap<String, String>()
}
