package sql

/** A query that gives its SQL and binds its own arguments. */
interface SqlQuery {
    fun getSql(): String

    fun bindArguments(statement: SqlProgram)
}
