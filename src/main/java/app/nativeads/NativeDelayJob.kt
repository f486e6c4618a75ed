/*
 * Waits for the placement's timeDelay in seconds, or zero if it is unset, then shows the close
 * layout if the binding still exists.
 */
package app.nativeads

import app.util.visible
import kotlinx.coroutines.delay

class NativeDelayJob(private val holder: NativeAdFragment) {
    suspend operator fun invoke() {
        delay((holder.placementItem?.nativeConfig?.timeDelay ?: 0L) * 1000L)
        holder.binding?.layoutClose?.visible()
    }
}
