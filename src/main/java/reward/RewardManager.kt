package reward

import android.app.Application

/** The app's rewarded ad manager; HomeFragment lifts its suppression. */
class RewardManager private constructor() {
    @JvmField
    var isSuppressed = false

    companion object {
        private val instance = RewardManager()

        @JvmStatic
        fun getInstance(application: Application): RewardManager = instance
    }
}
