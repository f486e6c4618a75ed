package admanager

typealias NativeAdManager = app.ads2.AdConstants
