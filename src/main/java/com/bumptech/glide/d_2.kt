package com.bumptech.glide

import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/** Shared statics the app reaches under this short name. */
object d_2 {
    /** Logs an ad-measurement error with its cause. */
    @JvmStatic
    fun a(message: String, e: Throwable) {
        Log.e("OMIDLIB", message, e)
    }

    /** WindowCompat.setDecorFitsSystemWindows. */
    @JvmStatic
    fun B0(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }

    /** Fragment.setFragmentResult: hands [result] to the parent FragmentManager under [requestKey]. */
    @JvmStatic
    fun C0(fragment: Fragment, requestKey: String, result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
    }
}
