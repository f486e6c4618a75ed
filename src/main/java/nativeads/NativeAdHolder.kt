package nativeads

/** A loaded native ad, as the onboarding screen shows it. */
typealias NativeAdHolder = app.nativeads.AdProvider
