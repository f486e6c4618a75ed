/*
 * Tests ResultDispatcher with code 6 as a query over an in-memory SQLite database. It returns one
 * TransportTarget for each transport_contexts row that has events, with the priority mapped to
 * SendPriority and the extras Base64-decoded.
 */
package core.dispatch

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import transport.SendPriority
import transport.runtime.TransportTarget

@RunWith(RobolectricTestRunner::class)
class ResultDispatcherTest {
    @Test
    fun activeContextsAreThoseWithEventsEachOnceWithPriorityAndExtras() {
        // A null path creates an in-memory database, so each test run starts empty.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)")
        val extras = Base64.encodeToString(byteArrayOf(1, 2), Base64.NO_WRAP)
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, '$extras'), (2, 'legacy', 1, NULL), (3, 'idle', 0, NULL)")
        // Context 1 has two events, context 2 has one, and context 3 has none. The expected result
        // lists cct once, then legacy, and no idle.
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1), (2)")

        // Sorted by backend name because the order of the returned rows is not part of what is
        // checked.
        val contexts = (ResultDispatcher(6).apply(db) as List<*>).map { it as TransportTarget }.sortedBy { it.backendName }
        assertEquals(listOf("cct", "legacy"), contexts.map { it.backendName })
        // Stored priority 2 maps to HIGHEST and 1 maps to VERY_LOW.
        assertEquals(listOf(SendPriority.HIGHEST, SendPriority.VERY_LOW), contexts.map { it.priority })
        assertArrayEquals(byteArrayOf(1, 2), contexts[0].extras)
        // A NULL extras column gives null, not an empty array.
        assertNull(contexts[1].extras)
    }
}
