package app.loader

/** The text colour list use case, as the app component builds it. */
typealias RepositoryLoader = color.ColorListProvider
