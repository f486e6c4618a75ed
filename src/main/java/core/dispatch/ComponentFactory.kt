/*
 * A single-method interface that maps a container, possibly null, to a component.
 */
package core.dispatch

fun interface ComponentFactory {
    fun getComponent(container: Any?): Any?
}
