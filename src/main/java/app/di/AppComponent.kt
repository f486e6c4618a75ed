/*
 * Builds the shared objects for the app's dependency graph. Preferences come from
 * appSettingProvider, a CachingProvider whose inner provider is a SingletonFactory bound to this
 * component, and provideAppSettingRepository wraps each get result in a new ObjectWrapper.
 * provideSystemRepository reads the context from contextHolder on every call, so it only works
 * once the holder has a context.
 */
package app.di

import android.content.Context
import app.accessor.ComponentAccessor
import app.component.GeneratedComponent
import app.emoji.ApplicationContextHolder
import app.emoji.ResourceFdLoader
import app.holder.SourceRepository
import app.holder.ObjectWrapper
import app.inject.CachingProvider
import app.inject.Provider
import app.settings.AppPreferences
import dagger.hilt.android.internal.managers.GeneratedSingletonComponent

class AppComponent(val contextHolder: ApplicationContextHolder) :
    SingletonComponent,
    GeneratedComponent,
    GeneratedSingletonComponent,
    ComponentAccessor {

    val self: AppComponent = this

    val appSettingProvider: Provider<AppPreferences>

    init {
        val factory = SingletonFactory<AppPreferences>(this)
        val cachingProvider = CachingProvider<AppPreferences>()
        // Starts out holding the "not yet created" marker
        cachingProvider.instance = CachingProvider.UNINITIALIZED
        // The factory is attached before the provider is published in appSettingProvider, so no
        // get call can see it unwired.
        cachingProvider.provider = factory
        appSettingProvider = cachingProvider
    }

    fun provideAppSettingRepository(): ObjectWrapper {
        val appPreferences = appSettingProvider.get()
        val wrapper = ObjectWrapper()
        wrapper.value = appPreferences
        return wrapper
    }

    fun provideSystemRepository(): SourceRepository {
        // A null context stops here before any loader or repository is made.
        val context: Context = this.contextHolder.context
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        val source = ResourceFdLoader(context, 2)
        val sourceRepository = SourceRepository()
        sourceRepository.source = source
        return sourceRepository
    }
}
