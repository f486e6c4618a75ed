package adlistener

typealias AdListener = listener.AdListener
