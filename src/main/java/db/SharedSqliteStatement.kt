/*
 * Shares one compiled SQLite statement per Database among callers (kind 1). The second constructor
 * instead only stores a data source, callback adapter and task scope in the same untyped fields
 * (kind 0). acquire lends the lazily built statement to one caller at a time through the inUse
 * flag. Callers that find it taken get a newly compiled statement, and release frees the flag only
 * for the shared one.
 */
package db

import callback.CallbackAdapter
import describe.Descriptor
import lazy.LazyFactory
import lazy.LazyValue
import persistence.Database
import scope.TaskScope
import source.DataSource
import android.database.sqlite.SQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedSqliteStatement {
    @JvmField
    val kind: Int
    @JvmField
    val source: Any?
    @JvmField
    val inUse: Any?
    @JvmField
    val statement: Any?

    open fun acquire(): SQLiteStatement {
        // acquire and release cast the fields to their kind 1 types, so they only work on objects
        // built from a Database.
        val database = this.source as Database
        database.assertNotMainThread()
        // compareAndSet from false to true lets exactly one caller take the cached statement until
        // release resets the flag.
        if ((inUse as AtomicBoolean).compareAndSet(false, true)) {
            return (statement as LazyValue).getValue() as SQLiteStatement
        }
        val s = createQuery()
        database.assertNotMainThread()
        database.assertNotSuspendingTransaction()
        // This fallback statement is not cached; release ignores it because it is not the shared
        // instance.
        return database.getOpenHelper().writableDatabase.compileStatement(s)
    }

    abstract fun createQuery(): String

    abstract fun createStatementHolder(): Descriptor

    open fun release(statement: SQLiteStatement) {
        // Identity comparison: only the lazily built shared statement clears inUse.
        if (statement === (this.statement as LazyValue).getValue() as SQLiteStatement?) {
            (inUse as AtomicBoolean).set(false)
        }
    }

    constructor(database: Database) {
        kind = 1
        this.source = database
        inUse = AtomicBoolean(false)
        statement = LazyFactory.create(StatementFactory(this, 4))
    }

    constructor(dataSource: DataSource?, callbackAdapter: CallbackAdapter?, taskScope: TaskScope?) {
        kind = 0
        this.source = dataSource
        inUse = callbackAdapter
        statement = taskScope
    }

    override fun toString(): String {
        // Kind 0 objects describe themselves through createStatementHolder; kind 1 uses
        // Object.toString.
        when (kind) {
            0 ->
                return javaClass.getSimpleName() + ": " + createStatementHolder()
            else -> {
                return super.toString()
            }
        }
    }
}
