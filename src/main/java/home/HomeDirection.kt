package home

/** Opens the language picker; the flag tells it whether it comes from the splash screen. */
typealias HomeDirection = app.di.DialogParams
