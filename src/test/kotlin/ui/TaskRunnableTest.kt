/*
 * Checks that running TaskRunnable over a PreferencesQueue saves the queued items to
 * SharedPreferences under the queue's key, each item followed by the separator.
 */
package ui

import common.PreferencesQueue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric gives the test a working Application, so getSharedPreferences returns real
 * preferences.
 */
@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    @Test
    fun queueSyncWritesEveryItemFollowedByTheSeparator() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("queue", 0)
        val queue = PreferencesQueue(prefs, "topics", ",")
        queue.queue.addAll(listOf("a", "b"))
        TaskRunnable(queue, 26).run()
        // Two items give "a,b,": the separator also follows the last item.
        assertEquals("a,b,", prefs.getString("topics", null))
    }
}
