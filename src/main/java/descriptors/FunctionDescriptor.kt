package descriptors

/** A function declaration as the operator checks see it. */
class FunctionDescriptor(
    val name: String,
    val containingDeclaration: Any?,
    val valueParameters: List<ValueParameterDescriptor> = emptyList(),
    val returnType: KotlinType? = null,
    val typeParameters: List<TypeParameterDescriptor> = emptyList(),
    val dispatchReceiverParameter: ReceiverParameterDescriptor? = null,
    val extensionReceiverParameter: ReceiverParameterDescriptor? = null,
    val overriddenDescriptors: Collection<FunctionDescriptor> = emptyList(),
)
