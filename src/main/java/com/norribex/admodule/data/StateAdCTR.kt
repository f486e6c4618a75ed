package com.norribex.admodule.data

import androidx.annotation.Keep

@Keep
data class StateAdCTR(var showNumber: Int = 0, var clickNumber: Int = 0) {
    // Click-through rate in percent; 0 when nothing was shown yet.
    val CTR: Double
        get() {
            if (showNumber > 0) {
                // Dividing by a Double avoids integer truncation. For example, 3 clicks over 12
                // shows gives 25.0.
                return clickNumber / showNumber.toDouble() * 100
            } else {
                return 0.0
            }
        }
}
