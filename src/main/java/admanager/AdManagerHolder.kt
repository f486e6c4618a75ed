package admanager

typealias AdManagerHolder = app.ads2.AdConfigManager
