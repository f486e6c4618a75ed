package descriptors

/** A dispatch or extension receiver: its [type] and receiver [value] (a receivers.ClassReceiver for a class's own receiver). */
class ReceiverParameterDescriptor(val type: KotlinType, val value: Any)
