package database

import android.database.sqlite.SQLiteDatabase

/** Opens a SQLite database on first use. */
interface OpenHelper {
    val writableDatabase: SQLiteDatabase

    /** Creates and upgrades the database's schema for [version]. */
    abstract class Callback(@JvmField val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)

        abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    }
}
