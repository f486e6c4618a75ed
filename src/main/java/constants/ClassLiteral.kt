package constants

import names.ClassIdentifier

/** A class literal annotation argument, e.g. `Array<Foo>::class` is ([classId] Foo, [arrayDimensions] 1). */
class ClassLiteral(@JvmField val classId: ClassIdentifier, @JvmField val arrayDimensions: Int)
