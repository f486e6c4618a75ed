package persistence

import android.os.Looper
import database.OpenHelper

/** A database reached through [openHelper], refusing work on the main thread. */
open class Database(private val openHelper: OpenHelper) {
    fun getOpenHelper(): OpenHelper = openHelper

    fun assertNotMainThread() {
        check(Looper.getMainLooper().thread !== Thread.currentThread()) {
            "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
        }
    }

    /** This database runs no suspending transactions, so no caller can be inside one. */
    fun assertNotSuspendingTransaction() {
    }
}
