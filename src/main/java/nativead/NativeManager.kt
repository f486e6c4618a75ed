package nativead

import android.app.Application

/** The app's native ad manager; HomeFragment lifts its suppression. */
class NativeManager private constructor() {
    @JvmField
    var isSuppressed = false

    companion object {
        private val instance = NativeManager()

        @JvmStatic
        fun getInstance(application: Application): NativeManager = instance
    }
}
