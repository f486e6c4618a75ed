package webmessage

import ports.WebMessagePort

/** A web message: a string, or an array buffer, with the ports it transfers. */
class WebMessageData private constructor(
    @JvmField val data: String?,
    @JvmField val arrayBuffer: ByteArray?,
    @JvmField val ports: Array<WebMessagePort>,
) {
    constructor(data: String?, ports: Array<WebMessagePort>) : this(data, null, ports)

    constructor(arrayBuffer: ByteArray, ports: Array<WebMessagePort>) : this(null, arrayBuffer, ports)
}
