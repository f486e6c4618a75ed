/*
 * Keeps named parameters in a map and merges incoming maps into it while holding the store's lock.
 */
package params

/** Parameters kept by name. */
class ParameterStore {
    @JvmField
    val values = HashMap<String, Any>()

    companion object {
        @JvmStatic
        fun putAll(store: ParameterStore?, parameters: HashMap<String, Any>?) {
            // A null store or map does nothing; for a key already present, the incoming value
            // replaces the old one.
            if (store != null && parameters != null) synchronized(store) { store.values.putAll(parameters) }
        }
    }
}
