/*
 * Rejects a null value by throwing IllegalArgumentException with the message.
 */
package validation

object Checks {
    @JvmStatic
    fun notNull(value: Any?, message: String) {
        if (value == null) throw IllegalArgumentException(message)
    }
}
