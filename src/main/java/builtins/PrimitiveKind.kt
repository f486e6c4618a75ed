package builtins

/** A primitive built-in type and its class name. */
enum class PrimitiveKind(val fqName: String) {
    BOOLEAN(BuiltInNames.BOOLEAN),
    INT(BuiltInNames.INT),
}
