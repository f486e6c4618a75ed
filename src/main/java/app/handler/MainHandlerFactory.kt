/*
 * Builds Handlers that post asynchronous messages, which are not held back by sync barriers, on a
 * given Looper. It uses the public factory on API 28 and above, and the hidden constructor on
 * older releases. The companion's init block eagerly wraps a main-looper Handler in a
 * HandlerDispatcher and swallows any failure, so that step never throws while the class loads.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import coroutines.HandlerDispatcher
import java.lang.reflect.Constructor

abstract class MainHandlerFactory {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            runCatching { HandlerDispatcher(createHandler(Looper.getMainLooper())) }.getOrNull()
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // On API 28 and later Handler.createAsync exists, so it is looked up and invoked
            // statically, with a null receiver, through reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            // Older releases only have the hidden async constructor; fall back to a plain Handler without it
            val declaredConstructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // The arguments are the looper, no callback, and async set to true.
            return declaredConstructor.newInstance(looper, null, true)
        }
    }
}
