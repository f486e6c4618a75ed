package app.annotationvalues

import names.ClassIdentifier

/** A class literal argument, such as String::class or Array<String>::class. */
class ClassLiteral(val classId: ClassIdentifier, val arrayDimensions: Int)
