package app.emoji

import android.content.res.Resources

/** Opens and closes resources of type [T] by resource id. */
interface ResourceLoader<T> {
    val dataClass: Class<T>

    fun loadResource(resId: Int, theme: Resources.Theme?, resources: Resources): T?

    fun closeResource(resource: T)
}
