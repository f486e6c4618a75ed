package app.nativeads

import android.content.Context
import androidx.fragment.app.FragmentActivity
import core.dispatch.AdLoadCallback
import listener.AdListener

/** Loads one interstitial on its network and shows it. */
interface InterstitialAdLoader {
    fun loadAd(context: Context, callback: AdLoadCallback): InterstitialAdLoader

    fun showAd(activity: FragmentActivity, listener: AdListener)
}
