// Stand-in for Mintegral's MBridgeIds (SDK not served here): the ids passed to NewInterstitialListener.
package com.mbridge.msdk.out

class MBridgeIds(val placementId: String?, val unitId: String?)
