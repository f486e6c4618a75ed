package core

import android.content.Context
import java.lang.ref.WeakReference

/** The application context for the ad code, kept weakly; CemApplication fills it. */
object AdContextHolder {
    @JvmField
    var contextRef: WeakReference<Context> = WeakReference(null)
}
