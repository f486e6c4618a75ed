package types

/** A value kept in an attribute array map. */
interface AttributeValue
