package app.listeners

typealias AdListener = listener.AdListener
