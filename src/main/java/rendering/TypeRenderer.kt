/*
 * Renders a type into a short string by recursion: the class name without its package, then any
 * type arguments, then a nullability mark.
 */
package rendering

import descriptors.ClassDescriptor
import descriptors.KotlinType
import descriptors.TypeParameterDescriptor

/** Renders types with short class names, e.g. `Box<*>?`. */
class TypeRenderer {
    fun renderType(type: KotlinType): String {
        // For example, fqName a.b.Box gives Box, a type parameter gives its name, and any other
        // classifier gives its toString.
        val name = when (val classifier = type.classifier) {
            is ClassDescriptor -> classifier.fqName.substringAfterLast('.')
            is TypeParameterDescriptor -> classifier.name
            else -> classifier.toString()
        }
        // A null argument renders as *, so a nullable Box with one null argument gives Box<*>?.
        val arguments = if (type.arguments.isEmpty()) "" else
            type.arguments.joinToString(", ", "<", ">") { argument -> argument?.let { renderType(it) } ?: "*" }
        return name + arguments + if (type.isMarkedNullable) "?" else ""
    }

    companion object {
        @JvmField
        val DEFAULT = TypeRenderer()
    }
}
