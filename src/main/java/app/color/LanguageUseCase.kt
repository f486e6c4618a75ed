package app.color

import app.holder.ObjectWrapper

/** The language use case over the app's settings. */
class LanguageUseCase(@JvmField val repository: ObjectWrapper)
