/*
 * Callbacks for one annotation's arguments, one per argument kind, with visitFinished closing the
 * annotation.
 */
package metadata

import constants.ClassLiteral
import names.ClassIdentifier
import names.Identifier

/** Visits the arguments of one annotation. */
interface ArgumentVisitor {
    fun setMetadataField(name: Identifier, value: Any?)

    fun visitClassLiteral(name: Identifier, value: ClassLiteral)

    /**
     * An enum argument comes as its enum class and entry name, not as a value.
     */
    fun visitEnumEntry(name: Identifier, classId: ClassIdentifier, entryName: Identifier)

    fun visitAnnotation(classId: ClassIdentifier, name: Identifier): ArgumentVisitor?

    fun visitValueArray(name: Identifier): ArrayVisitor?

    fun visitFinished()
}
