package fetch

import android.content.Context

/** Loads resource ids of [context] through [handler]. */
class DirectLoader(@JvmField val context: Context?, @JvmField val handler: ResourceHandler) : Loader
