package support

import android.content.Context
import app.di.AppComponent
import app.emoji.ApplicationContextHolder

/** Small callbacks by [kind]; kind 13 builds the application's component for [owner]. */
class AppComponentSupplier(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        13 -> AppComponent(ApplicationContextHolder(owner as Context))
        else -> throw IllegalArgumentException("kind $kind")
    }
}
