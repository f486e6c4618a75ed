package app.adapter

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/** Posts replies back to the page that sent a web message. */
class ReplyProxy(private val boundary: JsReplyProxyBoundaryInterface) {
    fun postMessage(message: String) {
        boundary.postMessage(message)
    }
}
