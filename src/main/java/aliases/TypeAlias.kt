package aliases

import descriptors.KotlinType

/** A type alias and the type it expands to. */
class TypeAlias(val expandedType: KotlinType)
