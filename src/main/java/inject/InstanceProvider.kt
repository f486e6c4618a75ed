package inject

/** Supplies an instance on demand. */
interface InstanceProvider {
    fun get(): Any?
}
