/*
 * Supplies a new AppPreferences, built on the component's application context, each time get is
 * called.
 */
package app.di

import android.content.Context
import app.inject.Provider
import app.settings.AppPreferences

/** Builds the app's settings for [component]. */
class SingletonFactory<T>(private val component: AppComponent) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // A null context throws instead of building the settings.
        val context: Context = component.contextHolder.context
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return AppPreferences(context) as T
    }
}
