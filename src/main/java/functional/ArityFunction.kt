package functional

/** A function object that knows how many arguments it takes. */
abstract class ArityFunction(@JvmField val arity: Int)
