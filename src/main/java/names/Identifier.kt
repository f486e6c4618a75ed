package names

/** A name or dotted package name; the empty name is the root package. */
class Identifier(private val name: String) {
    fun asString(): String = name

    fun isRoot(): Boolean = name.isEmpty()
}
