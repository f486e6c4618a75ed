package reflect

/** A class found at runtime. */
class ReflectedClass(@JvmField val klass: Class<*>)
