/*
 * Creates one object per get call, chosen by the fixed index, from the AppComponent's provide
 * methods and the SavedStateHolder's handle. The component's provide methods run again on every
 * get, so each new object gets its own fresh wrappers.
 */
package app.di

import android.content.Context
import app.adapter.MultiAdapter
import app.ads.init.AdController
import app.ads.init.SplashViewModel
import app.color.LanguageUseCase
import app.config.AdapterSetting
import app.holder.SourceRepository
import app.holder.ObjectWrapper
import app.inject.Provider
import app.lorvedex.LedTextViewModel
import app.calratec.CalraTecViewModel
import app.tracker.TrackerAd
import background.BackgroundListProvider
import color.ColorListProvider

/**
 * The casts to T are unchecked because of type erasure, so a mismatch between T and index surfaces
 * as a ClassCastException where the caller uses the result, not inside get.
 */
class SwitchingProvider<T : Any>(
    val component: AppComponent,
    val holder: SavedStateHolder,
    val index: Int
) : Provider<T> {
    // The index selects which binding this provider creates
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Index 0 builds AdController, 1 LedTextViewModel, 2 SplashViewModel and 3
        // CalraTecViewModel. Any other index throws AssertionError carrying that index.
        when (index) {
            0 -> {
                // This is the same null check as in provideSystemRepository, so AdController is
                // only built once the holder has a context.
                val context: Context = component.contextHolder.context
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return AdController(context) as T
            }

            1 -> {
                // Only this first SourceRepository reaches the view model, wrapped here in an
                // ObjectWrapper.
                val repository = component.provideSystemRepository()
                val wrapper = ObjectWrapper()
                wrapper.value = repository
                // This result and the next one are discarded. Each call still builds a
                // SourceRepository and throws if the context is null.
                component.provideSystemRepository()
                val loader = ColorListProvider()
                component.provideSystemRepository()
                val backgroundListProvider = BackgroundListProvider()
                return LedTextViewModel(
                    wrapper,
                    loader,
                    backgroundListProvider,
                    holder.handle
                ) as T
            }

            2 -> {
                val handle = holder.handle
                // Each of these dependencies gets its own ObjectWrapper from a separate
                // provideAppSettingRepository call.
                val multiAdapter = MultiAdapter(component.provideAppSettingRepository())
                val languageUseCase = LanguageUseCase(component.provideAppSettingRepository())
                val trackerAd = TrackerAd(component.provideAppSettingRepository())
                val appSettingRepository = component.provideAppSettingRepository()
                // This SourceRepository's source is the preferences wrapper, not the
                // ResourceFdLoader that provideSystemRepository sets.
                val sourceRepository = SourceRepository()
                sourceRepository.source = appSettingRepository
                val adapterSetting = AdapterSetting(component.provideAppSettingRepository())
                return SplashViewModel(
                    handle,
                    multiAdapter,
                    languageUseCase,
                    trackerAd,
                    sourceRepository,
                    adapterSetting
                ) as T
            }

            // No component method is called here; only the saved-state handle is needed.
            3 -> return CalraTecViewModel(holder.handle) as T
            else -> throw AssertionError(index)
        }
    }
}
