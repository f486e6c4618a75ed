package app.model

typealias BackgroundItem = model.BackgroundItem
typealias BackgroundItem2 = model.BackgroundItem2
