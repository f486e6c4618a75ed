package core

/** The activity callbacks CemApplication registers: they keep the current activity for the ads. */
typealias ActivityCallbacks = app.ads2.ActivityTracker
