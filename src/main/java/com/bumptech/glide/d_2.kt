package com.bumptech.glide

import android.util.Log

/** Shared statics the app reaches under this short name. */
object d_2 {
    /** Logs an ad-measurement error with its cause. */
    @JvmStatic
    fun a(message: String, e: Throwable) {
        Log.e("OMIDLIB", message, e)
    }
}
