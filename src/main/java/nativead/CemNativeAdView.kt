package nativead

/** A loaded native ad, as the dialogs and sessions hold it. */
typealias CemNativeAdView = app.nativeads.AdProvider
