package app.listeners

typealias AdEventListener = app.ads2.AdEventListener
