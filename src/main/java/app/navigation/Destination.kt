package app.navigation

/** A navigation destination; parent is the graph that holds it. */
open class Destination(val id: Int) {
    var parent: DestinationGraph? = null

    /** The ids from the root graph (or from below previous, when it is an ancestor) down to this one. */
    fun buildDeepLinkIds(previous: Destination?): List<Int> {
        val ids = ArrayList<Int>()
        var current: Destination? = this
        while (current != null && current !== previous) {
            ids.add(0, current.id)
            current = current.parent
        }
        return ids
    }
}
