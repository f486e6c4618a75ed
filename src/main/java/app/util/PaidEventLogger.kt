package app.util

import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/** The paid-event listener of a full-screen ad ([kind] 3 app-open, 5 rewarded): logs the revenue. */
class PaidEventLogger(private val ad: Any, private val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        Log.d("AdRevenue", "$kind ${value.valueMicros} ${value.currencyCode}")
    }
}
