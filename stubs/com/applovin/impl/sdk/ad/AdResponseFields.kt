// Stand-in for AppLovin's internal ad response mappers (SDK not served): only the members this app calls.
package com.applovin.impl.sdk.ad

import com.applovin.impl.AdResponse

/** Each mapper reads one field of the response. */
object AdResponseFields {
    @JvmStatic
    fun clcode(response: AdResponse?): Any? = response?.values?.get("clcode")

    @JvmStatic
    fun adId(response: AdResponse?): Any? = response?.values?.get("ad_id")

    @JvmStatic
    fun zoneId(response: AdResponse?): Any? = response?.values?.get("zone_id")

    @JvmStatic
    fun adFormat(response: AdResponse?): Any? = response?.values?.get("ad_format")

    @JvmStatic
    fun type(response: AdResponse?): Any? = response?.values?.get("type")
}
