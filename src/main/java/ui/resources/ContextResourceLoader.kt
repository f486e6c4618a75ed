/*
 * Serves three roles from one stored context. It is a LoaderFactory that builds DirectLoader
 * fetchers backed by this object, and a ResourceHandler that loads Drawable resources by id
 * through SharedUtils. As an InstanceProvider, its get returns the ConnectivityManager system
 * service.
 */
package ui.resources

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import fetch.DirectLoader
import fetch.Loader
import app.emoji.LoaderFactory
import fetch.LoaderRegistry
import fetch.ResourceHandler
import inject.InstanceProvider
import utils.SharedUtils

class ContextResourceLoader : LoaderFactory, ResourceHandler, InstanceProvider {
    @JvmField
    val context: Context?

    override fun createResourceFetcher(registry: LoaderRegistry?): Loader {
        return DirectLoader(this.context, this)
    }

    override fun getResourceType(): Class<*> {
        return Drawable::class.java
    }

    override fun loadResource(resourceId: Int, theme: Resources.Theme?, resources: Resources?): Any? {
        val context = this.context
        return SharedUtils.loadDrawable(context, context, resourceId, theme)
    }

    override fun recycleResource(data: Any?) {
        val drawable = data as Drawable?
    }

    override fun get(): Any? {
        // The two-argument constructor accepts a null context, but get needs a non-null one.
        return context!!.getSystemService("connectivity") as ConnectivityManager?
    }

    constructor(context: Context?, direct: Boolean) {
        this.context = context
    }

    constructor(context: Context) {
        // Keeping the application context means the loader does not keep an Activity reachable.
        this.context = context.getApplicationContext()
    }
}
