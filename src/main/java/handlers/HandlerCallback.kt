package handlers

import android.os.Handler
import android.os.Message

/** A Handler callback for [owner]; it handles no message itself, so each goes on to the Handler. */
class HandlerCallback(@JvmField val owner: Any, @JvmField val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean = false
}
