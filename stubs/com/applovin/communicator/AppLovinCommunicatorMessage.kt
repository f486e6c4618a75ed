// Stand-in for AppLovin's communicator message (SDK not served): only the members this app calls.
package com.applovin.communicator

import android.os.Bundle

class AppLovinCommunicatorMessage(@JvmField val topic: String, @JvmField val data: Bundle?)
