// Stand-in for Mintegral's RewardInfo (SDK not served here): passed to NewInterstitialListener on close.
package com.mbridge.msdk.out

class RewardInfo(val isCompleteView: Boolean)
