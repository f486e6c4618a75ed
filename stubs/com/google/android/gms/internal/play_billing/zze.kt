// Stand-in for Play Billing's internal helper zze (billing not served here): only the members this app calls.
package com.google.android.gms.internal.play_billing

import android.content.Intent
import android.util.Log
import com.android.billingclient.api.BillingResult

object zze {
    /** The response code in the intent's "RESPONSE_CODE" extra (0 when absent); 6 (ERROR) for a null intent. */
    @JvmStatic
    fun zzf(intent: Intent?, tag: String): BillingResult {
        if (intent == null) {
            zzl(tag, "Got null intent!")
            return BillingResult(6)
        }
        return BillingResult(intent.getIntExtra("RESPONSE_CODE", 0))
    }

    /** Logs a billing warning. */
    @JvmStatic
    fun zzl(tag: String, message: String) {
        Log.w(tag, message)
    }
}
