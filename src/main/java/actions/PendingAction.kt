/*
 * A fun interface: one no-argument, no-result method, so a lambda can implement it.
 */
package actions

fun interface PendingAction {
    fun invoke()
}
