/*
 * Declares one callback per argument kind of a single annotation. Nested annotations and arrays
 * return their own visitor for their contents, which may be null.
 */
package app.reflectvisit

import app.annotationvalues.ClassLiteral
import names.ClassIdentifier
import names.Identifier

/** Receives the arguments of one annotation, then visitEnd. */
interface ArgumentVisitor {
    fun visit(name: Identifier?, value: Any?)

    fun visitClassLiteral(name: Identifier?, value: ClassLiteral)

    fun visitEnum(name: Identifier?, enumClassId: ClassIdentifier, enumEntryName: Identifier)

    fun visitAnnotation(classId: ClassIdentifier, name: Identifier?): ArgumentVisitor?

    fun visitArray(name: Identifier?): ArrayArgumentVisitor?

    fun visitEnd()
}
