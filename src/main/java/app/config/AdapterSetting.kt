package app.config

import app.holder.ObjectWrapper

/** The adapter settings use case over the app's settings. */
class AdapterSetting(@JvmField val repository: ObjectWrapper)
