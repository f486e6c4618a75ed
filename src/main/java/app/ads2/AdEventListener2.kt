package app.ads2

typealias AdEventListener2 = listener.AdEventListener2
