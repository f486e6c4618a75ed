/*
 * Loads a native ad into the binding's container view through the ad controller.
 */
package app.lorvedex

import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex

internal fun FragmentLorveDex.loadAd() {
    adController().loadNativeAd(
        activity,
        binding.containerView,
        screenName,
        "FragmentLorveDex"
    )
}
