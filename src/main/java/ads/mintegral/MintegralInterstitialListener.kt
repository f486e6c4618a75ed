/*
 * Adapts Mintegral's interstitial listener to a MintegralListener. Load success, load failure,
 * show, close and show failure are passed on, and the other SDK events are dropped.
 */
package ads.mintegral

import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo

/**
 * Kinds 0 (bid) and 1 (plain): a Mintegral interstitial handler's listener, passing its events to [source]
 * (a MintegralListener).
 */
class MintegralInterstitialListener(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val owner: Any?) : NewInterstitialListener {
    /**
     * The cast runs on every access, so a source that is not a MintegralListener throws at the
     * first passed-on event rather than at construction.
     */
    private val listener get() = source as MintegralListener

    /**
     * Campaign success is not reported; loaded is told only once the resources finish loading.
     */
    override fun onLoadCampaignSuccess(ids: MBridgeIds?) {}

    override fun onResourceLoadSuccess(ids: MBridgeIds?) = listener.onLoaded()

    override fun onResourceLoadFail(ids: MBridgeIds?, errorMsg: String?) = listener.onLoadFailed(errorMsg)

    override fun onAdShow(ids: MBridgeIds?) = listener.onShown()

    override fun onAdClose(ids: MBridgeIds?, info: RewardInfo?) = listener.onClosed()

    override fun onShowFail(ids: MBridgeIds?, errorMsg: String?) = listener.onShowFailed(errorMsg)

    override fun onAdClicked(ids: MBridgeIds?) {}

    override fun onVideoComplete(ids: MBridgeIds?) {}

    override fun onAdCloseWithNIReward(ids: MBridgeIds?, info: RewardInfo?) {}

    override fun onEndcardShow(ids: MBridgeIds?) {}
}
