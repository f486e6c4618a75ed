package adsession

/** The ad-session side of the app-open show: the same activity holder as AdUnitManager. */
typealias AdSessionManager = adunit.AdUnitManager
