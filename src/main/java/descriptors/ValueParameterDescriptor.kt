package descriptors

/** A value parameter; it may declare a default value itself or inherit one from [overriddenDescriptors]. */
class ValueParameterDescriptor(
    val type: KotlinType,
    val declaresDefaultValue: Boolean = false,
    val varargElementType: KotlinType? = null,
    val overriddenDescriptors: List<ValueParameterDescriptor> = emptyList(),
)
