/*
 * Compiles a shared statement's SQL on the writable database of the Database that owns it.
 */
package db

import persistence.Database

/** Kind 4 compiles [statement]'s query on its database. */
class StatementFactory(private val statement: SharedSqliteStatement, kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val database = statement.source as Database
        // Both checks run before writableDatabase is read, and reading it may open the file.
        database.assertNotMainThread()
        database.assertNotSuspendingTransaction()
        return database.getOpenHelper().writableDatabase.compileStatement(statement.createQuery())
    }
}
