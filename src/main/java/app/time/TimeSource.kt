package app.time

/** The text background list use case, as the app component builds it. */
typealias TimeSource = background.BackgroundListProvider
