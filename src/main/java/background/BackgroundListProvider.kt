package background

/** The text background list use case the editor's view model is built with. */
class BackgroundListProvider
