package items

typealias FontItem = model.FontItem
typealias BackgroundItem = model.BackgroundItem
typealias BackgroundItem2 = model.BackgroundItem2
