/*
 * Each built-in is looked up by its fully qualified name in the classes cache. Every name other
 * than Any gets a descriptor whose only supertype is Any's default type. The companion checks
 * compare fqName strings exactly.
 */
package builtins

import descriptors.ClassDescriptor
import descriptors.KotlinType

/** The built-in classes, made once per instance on first use, each a subclass of Any. */
class BuiltIns {
    /**
     * Built from its name alone, with no supertype list given; it is the root every cached
     * built-in points to.
     */
    private val any = ClassDescriptor(BuiltInNames.ANY)
    private val classes = HashMap<String, ClassDescriptor>()

    /**
     * getOrPut makes each name's descriptor once, so repeated calls return the same descriptor's
     * defaultType.
     */
    private fun builtInType(fqName: String): KotlinType =
        classes.getOrPut(fqName) { ClassDescriptor(fqName, listOf(any.defaultType)) }.defaultType

    /**
     * For example, PrimitiveKind.INT resolves to "kotlin.Int" and its cached descriptor.
     */
    fun getPrimitiveType(kind: PrimitiveKind): KotlinType = builtInType(kind.fqName)

    val unitType: KotlinType get() = builtInType(BuiltInNames.UNIT)

    companion object {
        @JvmStatic
        fun classFqNameEquals(descriptor: ClassDescriptor, fqName: String): Boolean = descriptor.fqName == fqName

        @JvmStatic
        fun isConstructedFromClass(type: KotlinType, fqName: String): Boolean =
            (type.classifier as? ClassDescriptor)?.fqName == fqName

        // Nothing? is marked nullable and gives false, as does a type whose classifier is not a
        // ClassDescriptor.
        @JvmStatic
        fun isNothing(type: KotlinType): Boolean =
            !type.isMarkedNullable && isConstructedFromClass(type, BuiltInNames.NOTHING)
    }
}
