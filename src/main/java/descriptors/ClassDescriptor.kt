package descriptors

/** A class: its fully qualified name, supertypes, type parameters, value/expect flags and module. */
class ClassDescriptor(
    val fqName: String,
    val supertypes: List<KotlinType> = emptyList(),
    val typeParameters: List<TypeParameterDescriptor> = emptyList(),
    val isValue: Boolean = false,
    val isExpect: Boolean = false,
    val module: ModuleDescriptor? = null,
) {
    /** The class applied to its own type parameters. */
    val defaultType: KotlinType get() = KotlinType(this, typeParameters.map { it.defaultType })
}
