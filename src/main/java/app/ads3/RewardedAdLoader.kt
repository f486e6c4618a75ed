/*
 * Starts a rewarded ad load for a fixed unit id, passing a kind-0 RewardedLoadCallback that
 * reports back to the given callback. A null unit id reports an error at once, without any
 * request.
 */
package app.ads3

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import app.nativeads.RewardedAdProvider
import core.dispatch.AdLoadCallback

class RewardedAdLoader(private val adUnitId: String?) : RewardedAdProvider {
    override fun loadAd(context: Context, callback: AdLoadCallback):RewardedAdProvider {
        if(adUnitId!=null){
            RewardedAd.load(context, adUnitId, AdRequest.Builder().build(), RewardedLoadCallback(this, callback))
        }else{
            callback.onError("adUnit null")
        }
        return this
    }
}
