package typeutils

import builtins.BuiltIns
import builtins.BuiltInNames
import descriptors.ClassDescriptor
import descriptors.KotlinType

object TypeUtils {
    /** The type with every argument replaced by a star projection. */
    @JvmStatic
    fun replaceArgumentsWithStarProjections(type: KotlinType): KotlinType = type.copy(arguments = type.arguments.map { null })

    /** Nothing is a subtype of every type; otherwise the class or one of its supertypes must match, star arguments matching any. */
    @JvmStatic
    fun isSubtypeOf(subtype: KotlinType, supertype: KotlinType): Boolean {
        if (subtype.isMarkedNullable && !supertype.isMarkedNullable) return false
        if (BuiltIns.isConstructedFromClass(subtype, BuiltInNames.NOTHING)) return true
        if (subtype.classifier == supertype.classifier) {
            return subtype.arguments.zip(supertype.arguments).all { (argument, expected) -> expected == null || argument == expected }
        }
        return (subtype.classifier as? ClassDescriptor)?.supertypes.orEmpty().any { isSubtypeOf(it, supertype) }
    }
}
