package app.holder

import app.nativeads.AdProvider
import callback.NativeAdCallback
import com.norribex.ledrunning.ui.intro.FragmentIntro

/** A repository around its [source]: the settings or the context holder, or the screen it loads for. */
class SourceRepository() : NativeAdCallback {
    @JvmField
    var source: Any? = null

    constructor(source: Any?) : this() {
        this.source = source
    }

    /** The onboarding screen in [source] shows the loaded ad in its slot. */
    override fun onLoaded(ad: AdProvider) = ad.show((source as FragmentIntro).binding.nativeMediaView, null)

    /** The slot keeps what it shows. */
    override fun onFailed(error: String) {}
}
