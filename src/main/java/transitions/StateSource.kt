package transitions

/** Whatever a StateListener is told about. */
interface StateSource
