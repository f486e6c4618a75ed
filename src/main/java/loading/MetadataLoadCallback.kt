/*
 * Gets a metadata load's outcome: the loaded store, or a possibly null error.
 */
package loading

import emojidata.MetadataStore

interface MetadataLoadCallback {
    fun onLoaded(store: MetadataStore)

    fun onFailed(error: Throwable?)
}
