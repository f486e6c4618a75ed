package j0

/** A DataStore state: [I_2] not yet read, [c_2] holds data, [j_2] a read failure, [i] the final (closed) state. */
sealed class H_2

object I_2 : H_2()

class c_2(@JvmField val a: Any?) : H_2()

class j_2(@JvmField val a: Throwable) : H_2()

class i(@JvmField val a: Throwable) : H_2()
