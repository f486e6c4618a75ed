package app.onboarding

import app.query.AdManagerQuery
import kotlinx.coroutines.delay

class DelayedContainerHider(private val fragment: NativeAdDialogFragment) {
    /**
     * A missing config gives no delay. For example, a timeDelay of 2 waits 2000 ms before the
     * update.
     */
    suspend operator fun invoke() {
        // Get the delay (in seconds) from the placement config
        val delayMillis = (fragment.placementItem?.nativeConfig?.timeDelay ?: 0L) * 1000

        // Wait for the delay before updating the ad container
        delay(delayMillis)

        AdManagerQuery.updateVisibility(NativeAdDialogFragment.getBinding(fragment).container)
    }
}
