package dispatching

import android.os.Handler

/** Runs blocks on [handler]. */
class HandlerDispatcher(@JvmField val handler: Handler)
