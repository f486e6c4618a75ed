package color

/** The text colour list use case the editor's view model is built with. */
class ColorListProvider
