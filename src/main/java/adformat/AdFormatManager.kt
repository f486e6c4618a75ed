package adformat

/** The ad-format side of the app-open show: the same activity holder as AdUnitManager. */
typealias AdFormatManager = adunit.AdUnitManager
