/*
 * Wraps a HomeFragment's native-ad request as a suspend function value so it can be launched in a
 * coroutine scope; the scope is ignored and load runs synchronously.
 */
package app.home

import com.norribex.ledrunning.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

class HomeAdLoader(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    fun load() {
        // Load the native ad
        fragment.viewModel.loadNativeAd(
            fragment.activity,
            fragment.binding.containerView,  // Container FrameLayout
            fragment.nativeAdPlacement,
            "HomeFragment"
        )
    }
}
