package app.listeners

typealias AdEventListener2 = listener.AdEventListener2
