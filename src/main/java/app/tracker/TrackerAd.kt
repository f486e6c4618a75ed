package app.tracker

import app.holder.ObjectWrapper

/** The ad tracking use case over the app's settings. */
class TrackerAd(@JvmField val repository: ObjectWrapper)
