package holder

/** Keeps a value for a listener that runs later. */
class ValueHolder(@JvmField var value: Any?)
