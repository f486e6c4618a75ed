/*
 * Tests SharedSqliteStatement over a Database built from a one-table OpenHelper callback. acquire
 * returns the cached statement only while it is free, and a new statement while the cached one is
 * in use. Releasing the cached statement makes it available to the next acquire, and it then runs
 * an insert. The work runs on a separate thread. The same acquire on the test's own thread, which
 * Robolectric treats as the main thread, throws IllegalStateException.
 */
package db

import android.database.sqlite.SQLiteDatabase
import app.emoji.ResourceStreamLoader
import configuration.Configuration
import database.OpenHelper
import describe.Descriptor
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.Database

@RunWith(RobolectricTestRunner::class)
class SharedSqliteStatementTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The version 1 callback creates the item table. onUpgrade is never reached with a single
     * version.
     */
    private val callback = object : OpenHelper.Callback(1) {
        override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE item(value INTEGER)")

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
    private val database = Database(ResourceStreamLoader(context).buildDatabaseConfig(Configuration(context, "items.db", callback, false)))
    private val statement = object : SharedSqliteStatement(database) {
        override fun createQuery() = "INSERT INTO item(value) VALUES (?)"

        // Never called in this test.
        override fun createStatementHolder(): Descriptor = throw UnsupportedOperationException()
    }

    @Test
    fun sharesTheCachedStatementOnlyWhileFreeAndRunsIt() {
        // get() waits for the task and rethrows any assertion failure from that thread, wrapped in
        // an ExecutionException.
        Executors.newSingleThreadExecutor().submit(Callable {
            val cached = statement.acquire()
            val fresh = statement.acquire()
            assertNotSame(cached, fresh)
            // Releasing a fresh statement leaves the cached one in use.
            statement.release(fresh)
            // cached has not been released yet, so acquire still gives a new statement.
            assertNotSame(cached, statement.acquire())
            statement.release(cached)
            // Once cached is released, the next acquire returns it again.
            assertSame(cached, statement.acquire())

            cached.bindLong(1, 42)
            cached.executeInsert()
            database.getOpenHelper().writableDatabase.rawQuery("SELECT value FROM item", null).use {
                assertTrue(it.moveToFirst())
                assertEquals(42, it.getInt(0))
            }
        }).get()
        // The database file is created under noBackupFilesDir.
        assertTrue(context.noBackupFilesDir.resolve("items.db").exists())
        assertThrows(IllegalStateException::class.java) { statement.acquire() }
    }
}
