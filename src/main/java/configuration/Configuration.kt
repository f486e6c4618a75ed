package configuration

import android.content.Context
import database.OpenHelper

/** What an open helper needs: the context, the database name (null for in-memory), its callback and where the file lives. */
class Configuration(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: OpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
)
