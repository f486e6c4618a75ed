package names

/** A class named by its package and its dotted name relative to the package ("Outer.Inner"). */
class ClassIdentifier(private val pkg: Identifier, private val relative: Identifier) {
    fun packageName(): Identifier = pkg

    fun relativeName(): Identifier = relative
}
