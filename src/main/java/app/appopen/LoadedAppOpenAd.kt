package app.appopen

typealias LoadedAppOpenAd = app.nativeads.AppOpenAdLoader
