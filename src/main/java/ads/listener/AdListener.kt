package ads.listener

typealias AdListener = listener.AdListener
