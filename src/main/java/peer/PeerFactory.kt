package peer

import app.adapter.ReplyProxy
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/** Builds the app-side peer of a WebView-side object: kind 1 a ReplyProxy for a JS reply proxy. */
class PeerFactory(private val boundary: IsomorphicObjectBoundaryInterface, private val kind: Int) : Callable<Any> {
    override fun call(): Any = ReplyProxy(boundary as JsReplyProxyBoundaryInterface)
}
