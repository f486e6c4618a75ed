package com.norribex.admodule.enums

/** The ad networks a unit can be served by; nameNetwork is the name the ads config uses. */
enum class AdNetwork(val nameNetwork: String) {
    ADMOB("admob"),
    ADX("adx"),
    APPLOVIN("applovin"),
    MINTEGRAL("mintegral"),
    ADMOB_REWARDED("admob_rewarded"),
    ADMOB_NATIVE("admob_native"),
    ADS_ADMOB("ads_admob")
}
