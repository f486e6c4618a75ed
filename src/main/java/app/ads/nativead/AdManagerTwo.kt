package app.ads.nativead

/** The rewarded loader for "admob_native" units. */
typealias AdManagerTwo = app.rewarded.RewardedAdSource
