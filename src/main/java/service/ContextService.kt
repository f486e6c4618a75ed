package service

import android.content.Context

/** A service bound to a context. */
class ContextService(@JvmField val context: Context)
