// Stand-in for AppLovin's internal ad response mappers (SDK not served): only the members this app calls.
package com.applovin.impl.sdk.ad

import com.applovin.impl.tl

/** Each mapper reads one field of the response. */
object b_2 {
    @JvmStatic
    fun C(response: tl?): Any? = response?.values?.get("clcode")

    @JvmStatic
    fun G(response: tl?): Any? = response?.values?.get("ad_id")

    @JvmStatic
    fun x(response: tl?): Any? = response?.values?.get("zone_id")

    @JvmStatic
    fun I(response: tl?): Any? = response?.values?.get("ad_format")

    @JvmStatic
    fun y(response: tl?): Any? = response?.values?.get("type")
}
