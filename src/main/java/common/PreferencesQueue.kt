package common

import android.content.SharedPreferences
import java.util.ArrayDeque

/** A string queue saved under queueKey as items each followed by separator. */
class PreferencesQueue(
    @JvmField val preferences: SharedPreferences,
    @JvmField val queueKey: String,
    @JvmField val separator: String
) {
    @JvmField
    val queue = ArrayDeque<String>()
}
