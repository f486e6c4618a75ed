// Stand-in for AppLovin's internal ad response (SDK not served): only the members this app calls.
package com.applovin.impl

class AdResponse(@JvmField val values: Map<String, Any?>)
