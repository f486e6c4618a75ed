/*
 * Resolves, each on first read and then cached by lazy, reflective handles on ActivityThread and
 * on two private Activity fields, plus a main-looper Handler, for code that stops an activity by
 * hand.
 */
package recreation

import android.app.Activity
import android.content.res.Configuration
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/** Reflective handles on ActivityThread used to recreate an activity on API 26 and 27. */
object ActivityRecreationSupport {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This is null when the class cannot be loaded, and then every method handle below also
     * resolves to null.
     */
    val activityThreadClass: Class<*>? by lazy { runCatching { Class.forName("android.app.ActivityThread") }.getOrNull() }
    /**
     * The field lookups are not wrapped in runCatching, so a missing field throws on first read.
     */
    val tokenField: Field by lazy { activityField("mToken") }
    val mainThreadField: Field by lazy { activityField("mMainThread") }
    /**
     * The three-argument stop is tried first; legacyStopMethod is the two-argument form used when
     * it is absent.
     */
    val stopMethod: Method? by lazy { method("performStopActivity", IBinder::class.java, Boolean::class.java, String::class.java) }
    val legacyStopMethod: Method? by lazy { method("performStopActivity", IBinder::class.java, Boolean::class.java) }
    /**
     * This is the relaunch handle with the nine-parameter signature, or null if no such method
     * exists.
     */
    val relaunchMethod: Method? by lazy {
        method(
            "requestRelaunchActivity", IBinder::class.java, List::class.java, List::class.java, Int::class.java,
            Boolean::class.java, Configuration::class.java, Configuration::class.java, Boolean::class.java, Boolean::class.java
        )
    }

    private fun activityField(name: String): Field = Activity::class.java.getDeclaredField(name).apply { isAccessible = true }

    /**
     * Any lookup failure, including a null ActivityThread class, yields null.
     */
    private fun method(name: String, vararg types: Class<*>): Method? =
        runCatching { activityThreadClass!!.getDeclaredMethod(name, *types).apply { isAccessible = true } }.getOrNull()
}
