package sqlite

// A compiled SQL statement, bound and run on its database.
typealias CompiledStatement = android.database.sqlite.SQLiteStatement
