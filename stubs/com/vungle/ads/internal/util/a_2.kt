// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal.util

import android.content.Context

class a_2 {
    @JvmField
    var context: Context? = null

    companion object {
        /** Binds the helper to the application context. */
        @JvmStatic
        fun b(context: Context?, helper: a_2?) {
            helper?.context = context?.applicationContext
        }
    }
}
