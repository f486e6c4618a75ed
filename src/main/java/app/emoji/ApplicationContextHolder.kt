package app.emoji

import android.content.Context

/** The application context that the app component provides from. */
class ApplicationContextHolder(application: Context) {
    val context: Context? = application.applicationContext ?: application
}
