package app.annotationinfo

import names.ClassIdentifier
import names.Identifier

/** An annotation read from a class file: its class and its arguments by name. */
class AnnotationInfo(val classId: ClassIdentifier, val arguments: Map<Identifier?, Any?>)
