package ui.resources

import functional.ArityFunction
import kotlin.jvm.functions.Function1

/**
 * Every call throws, so this function never returns a value.
 */
class NullCheckLambda(arity: Int) : ArityFunction(arity), Function1<Any, Any?> {
    // A null argument fails the parameter check; any other argument is rejected as the wrong type.
    override fun invoke(it: Any): Any? {
        throw ClassCastException()
    }
}
