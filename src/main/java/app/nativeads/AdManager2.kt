package app.nativeads

import android.content.Context
import core.dispatch.AdLoadCallback

/** Loads one rewarded ad. */
interface AdManager2 {
    fun loadAd(context: Context, callback: AdLoadCallback): AdManager2
}
