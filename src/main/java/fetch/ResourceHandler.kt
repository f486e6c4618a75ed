package fetch

import android.content.res.Resources

/** Builds a loader for resource ids and opens and releases the resources, all of one type. */
interface ResourceHandler {
    /** [registry] gives the other loaders the built one may hand on to. */
    fun createResourceFetcher(registry: LoaderRegistry?): Loader

    fun getResourceType(): Class<*>

    fun loadResource(resourceId: Int, theme: Resources.Theme?, resources: Resources?): Any?

    fun recycleResource(data: Any?)
}
