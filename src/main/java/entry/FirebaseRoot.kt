package entry

import core.AppInstance

/** The entry point to the default app instance. */
object FirebaseRoot {
    @JvmField
    val instance = AppInstance.getInstance()
}
