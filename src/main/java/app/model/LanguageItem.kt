package app.model

typealias LanguageItem = model.LanguageItem
