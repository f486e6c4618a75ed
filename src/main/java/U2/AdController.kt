package U2

typealias AdController = app.ads.init.AdController
