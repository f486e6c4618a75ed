package compat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

object BundleCompat {
    /** Bundle.getParcelable typed by [clazz] on every API level. */
    @JvmStatic
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? {
        bundle.classLoader = clazz.classLoader
        if (Build.VERSION.SDK_INT >= 33) return bundle.getParcelable(key, clazz)
        @Suppress("DEPRECATION")
        return clazz.cast(bundle.getParcelable(key))
    }
}
