package boundary

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

/** Turns a WebView-side invocation handler into the support-library boundary interface. */
object BoundaryCasts {
    /** Null for a null [handler]. */
    @JvmStatic
    fun <T : Any> cast(type: Class<T>, handler: InvocationHandler?): T? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler)
}
