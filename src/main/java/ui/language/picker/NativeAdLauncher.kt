/*
 * Runs as a coroutine block that waits, through whenStarted, until the fragment's lifecycle is at
 * least STARTED, and then runs NativeAdShower.
 */
package ui.language.picker

import androidx.lifecycle.whenStarted
import com.norribex.ledrunning.ui.language.FragmentLanguagePicker
import kotlinx.coroutines.CoroutineScope

internal class NativeAdLauncher(private val self: FragmentLanguagePicker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        self.whenStarted(NativeAdShower(self))
    }
}
