/*
 * Shows a native ad in the picker's nativeMediaView through the fragment's ad controller. It
 * passes the fragment's nativeLanguageEvent and the screen name string along with the view.
 */
package ui.language.picker

import com.norribex.ledrunning.ui.language.FragmentLanguagePicker
import kotlinx.coroutines.CoroutineScope

internal class NativeAdShower(private val self: FragmentLanguagePicker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val adController = self.adController
        val binding = self.binding
        val nativeMediaView = binding.nativeMediaView
        adController.showNativeAd(nativeMediaView, self.nativeLanguageEvent, "FragmentLanguagePicker")
    }
}
