package wrapper

/** The use case's repository wrapper: the same holder as LanguageRepository, read through `value`. */
typealias ValueWrapper = app.holder.LanguageRepository
