/*
 * Pairs a context with an optional destination graph, which getGraph returns as is.
 */
package app.navigation

import android.content.Context

class NavigationController(val context: Context, private val graph: DestinationGraph?) {
    fun getGraph() = graph
}
