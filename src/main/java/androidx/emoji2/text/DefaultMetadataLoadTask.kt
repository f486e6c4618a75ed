/*
 * Loads emoji metadata with the default config and shuts the loading executor down whether loading
 * succeeds, fails or throws.
 */
package androidx.emoji2.text

import app.emoji.ResourceFdLoader
import java.util.concurrent.ThreadPoolExecutor

/**
 * Kind 0 loads the default emoji font's metadata for [loader]'s context on [executor], reports to
 * [callback] and then shuts [executor] down.
 */
class DefaultMetadataLoadTask(
    private val loader: ResourceFdLoader,
    private val callback: EmojiCompat.MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor,
    kind: Int,
) : Runnable {
    override fun run() {
        try {
            // A null config means no font provider is available; throwing here sends that case to
            // the catch below.
            val config = DefaultEmojiCompatConfig.create(loader.context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            // Loading runs on the executor this task shuts down, so shutdown happens only from the
            // result callbacks.
            config.setLoadingExecutor(executor)
            config.getMetadataRepoLoader().load(object : EmojiCompat.MetadataRepoLoaderCallback() {
                override fun onLoaded(metadataRepo: MetadataRepo) {
                    // The finally shuts the executor down even if the caller's callback throws.
                    try {
                        callback.onLoaded(metadataRepo)
                    } finally {
                        executor.shutdown()
                    }
                }

                override fun onFailed(throwable: Throwable?) {
                    try {
                        callback.onFailed(throwable)
                    } finally {
                        executor.shutdown()
                    }
                }
            })
        } catch (t: Throwable) {
            // A throw before loading is handed off, such as a missing provider, is reported as a
            // failure, and the executor is shut down here.
            callback.onFailed(t)
            executor.shutdown()
        }
    }
}
