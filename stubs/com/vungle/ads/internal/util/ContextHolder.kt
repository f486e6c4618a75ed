// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal.util

import android.content.Context

class ContextHolder {
    @JvmField
    var context: Context? = null

    companion object {
        /** Binds the helper to the application context. */
        @JvmStatic
        fun bindContext(context: Context?, helper: ContextHolder?) {
            helper?.context = context?.applicationContext
        }
    }
}
