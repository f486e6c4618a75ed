package report

/** A crash report's fields by name. */
class CrashReport(@JvmField val fields: Map<String, Any?>)
