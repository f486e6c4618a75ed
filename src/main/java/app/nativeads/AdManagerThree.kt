package app.nativeads

/** The rewarded loader for "ads_admob" units. */
typealias AdManagerThree = app.rewarded.RewardedAdSource
