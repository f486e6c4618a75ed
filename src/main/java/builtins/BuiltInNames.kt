package builtins

/** Fully qualified names of built-in classes. */
object BuiltInNames {
    const val ANY = "kotlin.Any"
    const val BOOLEAN = "kotlin.Boolean"
    const val INT = "kotlin.Int"
    const val NOTHING = "kotlin.Nothing"
    const val UNIT = "kotlin.Unit"
}
