package descriptors

/**
 * A type: its [classifier] (a [ClassDescriptor] or a [TypeParameterDescriptor]) with type [arguments]
 * (null is a star projection).
 */
data class KotlinType(
    val classifier: Any,
    val arguments: List<KotlinType?> = emptyList(),
    val isMarkedNullable: Boolean = false,
)
