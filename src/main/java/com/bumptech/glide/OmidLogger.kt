package com.bumptech.glide

import android.util.Log

/** Logs ad-measurement (OMID) errors. */
object OmidLogger {
    /** Logs an ad-measurement error with its cause. */
    @JvmStatic
    fun logError(message: String, e: Throwable) {
        Log.e("OMIDLIB", message, e)
    }
}
