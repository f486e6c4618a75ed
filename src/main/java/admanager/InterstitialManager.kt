package admanager

typealias InterstitialManager = app.ads2.AdDisplayManager
