// Stand-in for AppLovin's AppLovinAd (SDK not served): only the members this app calls.
package com.applovin.sdk

interface AppLovinAd
