package descriptors

/** A declared type parameter. */
class TypeParameterDescriptor(val name: String) {
    val defaultType: KotlinType get() = KotlinType(this)
}
