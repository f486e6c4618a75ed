/*
 * Holds child destinations and links each one back to this graph as its parent.
 */
package app.navigation

/** A destination that holds other destinations. */
class DestinationGraph(id: Int) : Destination(id) {
    val nodes = ArrayList<Destination>()

    fun add(destination: Destination) {
        // The parent link lets buildDeepLinkIds walk upward.
        destination.parent = this
        nodes.add(destination)
    }

    override fun toString() = "DestinationGraph(id=$id, nodes=${nodes.map { it.id }})"
}
