// Stand-in for Mintegral's NewInterstitialListener (SDK not served here): only the members this app calls.
package com.mbridge.msdk.newinterstitial.out

import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo

interface NewInterstitialListener {
    fun onLoadCampaignSuccess(ids: MBridgeIds?)

    fun onResourceLoadSuccess(ids: MBridgeIds?)

    fun onResourceLoadFail(ids: MBridgeIds?, errorMsg: String?)

    fun onAdShow(ids: MBridgeIds?)

    fun onAdClose(ids: MBridgeIds?, info: RewardInfo?)

    fun onShowFail(ids: MBridgeIds?, errorMsg: String?)

    fun onAdClicked(ids: MBridgeIds?)

    fun onVideoComplete(ids: MBridgeIds?)

    fun onAdCloseWithNIReward(ids: MBridgeIds?, info: RewardInfo?)

    fun onEndcardShow(ids: MBridgeIds?)
}
