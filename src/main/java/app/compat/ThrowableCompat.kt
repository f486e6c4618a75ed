/*
 * Records a suppressed exception in one of two ways, depending on the SDK level read through
 * reflection. Below KitKat it defers to ThrowableBase; otherwise it calls Throwable.addSuppressed
 * directly. When the level cannot be read, the direct call is used.
 */
package app.compat

import android.os.Build
import app.platform.ThrowableBase

open class ThrowableCompat : ThrowableBase() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (SdkVersion.sdkInt != null && SdkVersion.sdkInt < Build.VERSION_CODES.KITKAT) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    /** SDK_INT read through reflection; null when unavailable or not positive. */
    object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (t: Throwable) {
            null
        }.let {
            // A failed lookup or a non-Int result is already null here, and zero or negative
            // levels become null as well.
            if (it != null && it > 0) it else null
        }
    }
}
