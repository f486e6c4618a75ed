/*
 * Opens raw resources as InputStreams, which callers close through closeResource, and returns a
 * fetcher built on this loader. It also turns a database configuration into an open helper that
 * always uses the no-backup directory.
 */
package app.emoji

import android.content.Context
import android.content.res.Resources
import configuration.Configuration
import database.OpenHelper
import database.OpenHelperFactory
import databaseimpl.DefaultOpenHelper
import java.io.InputStream

class ResourceStreamLoader(val context: Context) :
    ResourceLoader<InputStream>,
    ResourceSource,
    OpenHelperFactory {

    override val dataClass: Class<InputStream>
        get() = InputStream::class.java

    override fun loadResource(resId: Int, theme: Resources.Theme?, resources: Resources): InputStream? =
        resources.openRawResource(resId)

    override fun closeResource(resource: InputStream) {
        resource.close()
    }

    override fun buildDatabaseConfig(config: Configuration): OpenHelper {
        // Fails with IllegalArgumentException when the callback is missing or the name is null or
        // empty.
        val callback = config.callback ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
        val name = config.name
        if (name.isNullOrEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // The configuration is rebuilt with this loader's context and the no-backup flag set to
        // true, so the incoming configuration's context is dropped.
        val noBackupConfig = Configuration(
            context,
            name,
            callback,
            true,
        )
        return DefaultOpenHelper(
            noBackupConfig.context,
            noBackupConfig.name,
            noBackupConfig.callback,
            noBackupConfig.useNoBackupDirectory,
        )
    }

    /**
     * This loader is passed in as the fetcher's resource loader.
     */
    override fun build(loaderFactory: LoaderFactory): DataFetcher<*> = ResourceFetcher<InputStream>(context, this)
}
