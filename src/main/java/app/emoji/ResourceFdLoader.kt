/*
 * Opens raw resources as AssetFileDescriptors, and callers release each one through closeResource.
 * The class also serves as an EmojiCompat metadata loader by handing the loading work to a
 * background thread. build picks a data fetcher according to kind, so kind decides both which
 * context is stored and which fetcher is returned.
 */
package app.emoji

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import androidx.emoji2.text.EmojiCompat
import java.io.InputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ResourceFdLoader :
    ResourceLoader<AssetFileDescriptor>,
    ResourceSource,
    EmojiCompat.MetadataRepoLoader {

    // Selects which fetcher [build] creates.
    val kind: Int
    val context: Context

    constructor(context: Context, hasStream: Boolean, kind: Int) {
        this.kind = kind
        this.context = context
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 4 stores the application context instead of the context passed in.
        this.context = when (kind) {
            4 -> context.applicationContext
            else -> context
        }
    }

    override val dataClass: Class<AssetFileDescriptor>
        get() = AssetFileDescriptor::class.java

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        // At most one thread runs. Because the core size is 0 and core timeout is allowed, the
        // thread ends after 15 idle seconds, and extra tasks wait in the unbounded deque.
        val backgroundExecutor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            androidx.emoji2.text.LowPriorityThreadFactory("EmojiCompatInitializer"),
        ).apply {
            allowCoreThreadTimeOut(true)
        }

        // The call returns at once, and the loading runs on the background thread.
        backgroundExecutor.execute(androidx.emoji2.text.DefaultMetadataLoadTask(this, loaderCallback, backgroundExecutor, 0))
    }

    /**
     * The theme is not consulted. Each descriptor returned here must be passed to closeResource.
     */
    override fun loadResource(resId: Int, theme: Resources.Theme?, resources: Resources): AssetFileDescriptor? =
        resources.openRawResourceFd(resId)

    override fun closeResource(resource: AssetFileDescriptor) {
        resource.close()
    }

    /**
     * Kind 0 fetches through this loader, and kind 1 fetches through a factory loader from Int to
     * InputStream. Every other kind, 4 included, gets a ByteStreamFetcher with 2 passed in.
     */
    override fun build(loaderFactory: LoaderFactory): DataFetcher<*> = when (kind) {
        0 -> ResourceFetcher(context, this)
        1 -> ResourceFetcher(
            context,
            loaderFactory.buildLoader(
                Int::class.javaObjectType,
                InputStream::class.java,
            ),
        )
        else -> ByteStreamFetcher(context, 2)
    }
}
