package app.collections

/** Names of operator functions. */
object OperatorNames {
    const val EQUALS = "equals"
}
