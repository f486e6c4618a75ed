package app.color

import app.holder.ObjectWrapper

/** The language use case over the app's settings. */
class ColorChangeListener(@JvmField val repository: ObjectWrapper)
