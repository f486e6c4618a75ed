package core

import android.content.Context

/** The default app instance analytics is created for: the app context CemApplication keeps. */
object AppInstance {
    @JvmStatic
    fun getInstance(): AppInstance = this

    val applicationContext: Context
        get() = AdContextHolder.contextRef.get() ?: throw IllegalStateException("The app instance is not initialized or was deleted")

    fun checkNotDeleted() {
        applicationContext
    }
}
