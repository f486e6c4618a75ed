package ports

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

/** A web message port; kind 21 wraps the WebView-side port in [delegate]. */
class WebMessagePort(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var delegate: WebMessagePortBoundaryInterface? = null
}
