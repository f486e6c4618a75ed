/*
 * Adapts the platform SQLiteOpenHelper to OpenHelper. Schema creation and upgrades go to the given
 * callback, and the database version comes from it too.
 */
package databaseimpl

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import database.OpenHelper
import java.io.File

/** An [OpenHelper] on the platform SQLiteOpenHelper; with [useNoBackupDirectory] the file lives in the no-backup directory. */
class DefaultOpenHelper(
    context: Context,
    name: String?,
    callback: OpenHelper.Callback,
    useNoBackupDirectory: Boolean,
) : OpenHelper {
    /**
     * A null name passes through as null, giving an in-memory database. A name such as "app.db"
     * with useNoBackupDirectory becomes an absolute path under noBackupFilesDir. Otherwise the
     * bare name goes to the platform's default databases folder.
     */
    private val helper = object : SQLiteOpenHelper(
        context,
        if (name != null && useNoBackupDirectory) File(context.noBackupFilesDir, name).absolutePath else name,
        null,
        callback.version,
    ) {
        override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            callback.onUpgrade(db, oldVersion, newVersion)
    }

    /**
     * The platform opens or creates the file lazily on this access and runs onCreate or onUpgrade
     * as the stored version requires.
     */
    override val writableDatabase: SQLiteDatabase get() = helper.writableDatabase
}
