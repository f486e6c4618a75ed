package metadata

import constants.ClassLiteral
import names.ClassIdentifier
import names.Identifier

/** Visits the arguments of one annotation. */
interface ArgumentVisitor {
    fun setMetadataField(desc: Identifier, field: Any?)

    fun visitEnd(name: Identifier, value: ClassLiteral)

    fun visitEnumEntry(name: Identifier, classId: ClassIdentifier, entryName: Identifier)

    fun visitAnnotation(classId: ClassIdentifier, name: Identifier): ArgumentVisitor?

    fun visitValueArray(desc: Identifier): ArrayVisitor?

    fun visitFinished()
}
