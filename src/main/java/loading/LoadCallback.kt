package loading

import androidx.emoji2.text.MetadataRepo

/** Told when emoji metadata has loaded or failed to. */
interface LoadCallback {
    fun onLoaded(metadataRepo: MetadataRepo)

    fun onFailed(error: Throwable?)
}
