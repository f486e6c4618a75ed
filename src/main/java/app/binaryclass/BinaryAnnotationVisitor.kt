/*
 * Builds an AnnotationInfo from argument callbacks. Plain values, class literals, enum entries
 * (stored as a class and entry-name pair), arrays and nested annotations all go into one map by
 * argument name. visitEnd appends the annotation to the caller's list, so it must come after every
 * argument.
 */
package app.binaryclass

import app.ads2.AdVideoCache
import app.annotationinfo.AnnotationInfo
import app.annotationvalues.ClassLiteral
import app.reflectvisit.ArgumentVisitor
import app.reflectvisit.ArrayArgumentVisitor
import names.ClassIdentifier
import names.Identifier

/** Collects the arguments of an annotation of classId; visitEnd adds the annotation to result. */
class BinaryAnnotationVisitor(private val classId: ClassIdentifier, private val result: MutableList<AnnotationInfo>) :
    ArgumentVisitor {
    /**
     * A later value under the same name replaces the earlier one, and null names are kept as keys.
     */
    private val arguments = HashMap<Identifier?, Any?>()

    fun setArgument(name: Identifier?, value: Any?) {
        arguments[name] = value
    }

    override fun visit(name: Identifier?, value: Any?) = setArgument(name, value)

    override fun visitClassLiteral(name: Identifier?, value: ClassLiteral) = setArgument(name, value)

    override fun visitEnum(name: Identifier?, enumClassId: ClassIdentifier, enumEntryName: Identifier) =
        setArgument(name, enumClassId to enumEntryName)

    /** A nested annotation is collected by its own visitor and stored here as one value when it ends. */
    override fun visitAnnotation(classId: ClassIdentifier, name: Identifier?): ArgumentVisitor {
        val nestedResult = ArrayList<AnnotationInfo>()
        val nested = BinaryAnnotationVisitor(classId, nestedResult)
        return AdVideoCache(nested, nestedResult, nested, this, name)
    }

    /**
     * Elements are collected in order and stored as one list under name only when this array
     * visitor's visitEnd runs.
     */
    override fun visitArray(name: Identifier?): ArrayArgumentVisitor = object : ArrayArgumentVisitor {
        private val elements = ArrayList<Any?>()

        override fun visit(value: Any?) {
            elements.add(value)
        }

        override fun visitEnd() = setArgument(name, elements)
    }

    override fun visitEnd() {
        // The map itself is passed, not a copy, so arguments set after this call still appear in
        // the AnnotationInfo.
        result.add(AnnotationInfo(classId, arguments))
    }
}
