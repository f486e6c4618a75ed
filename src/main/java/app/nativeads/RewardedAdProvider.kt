/*
 * Starts loading a rewarded ad and returns the provider for chaining.
 */
package app.nativeads

import android.content.Context
import core.dispatch.AdLoadCallback

/** Loads one rewarded ad. */
interface RewardedAdProvider {
    fun loadAd(context: Context, callback: AdLoadCallback): RewardedAdProvider
}
