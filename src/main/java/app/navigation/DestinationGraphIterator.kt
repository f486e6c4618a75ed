package app.navigation

/** Iterates the direct children of a graph. */
class DestinationGraphIterator(graph: DestinationGraph) : Iterator<Destination> by graph.nodes.iterator()
