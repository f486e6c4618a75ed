package app.taskstack

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.NavUtils

/** A stack of intents to start as a new task, built from sourceContext. */
class IntentTaskStack(@JvmField val sourceContext: Context) {
    @JvmField
    val intents = ArrayList<Intent?>()

    /** Adds the declared parent activities of component, the farthest first, at the current end. */
    fun addParentStack(component: ComponentName) {
        val insertAt = intents.size
        var parent = NavUtils.getParentActivityIntent(sourceContext, component)
        while (parent != null) {
            intents.add(insertAt, parent)
            parent = NavUtils.getParentActivityIntent(sourceContext, parent.component!!)
        }
    }
}
