// Stand-in for Play Billing's ProxyBillingActivityV2 (billing not served here): only the members this app calls.
package com.android.billingclient.api

import android.app.Activity
import android.os.ResultReceiver

open class ProxyBillingActivityV2 : Activity() {
    /** Receives the billing response code once the proxied dialog finishes. */
    @JvmField
    var y: ResultReceiver? = null
}
