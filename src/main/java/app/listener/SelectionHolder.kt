package app.listener

typealias SelectionHolder = app.colors.ColorListListener
