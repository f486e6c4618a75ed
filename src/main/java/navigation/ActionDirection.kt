package navigation

/** A navigation action without arguments, as the click handlers name it. */
typealias ActionDirection = w0.a_2
