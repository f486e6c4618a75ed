package webmessage

import ports.ColorChangeListener

/** A web message: a string, or an array buffer, with the ports it transfers. */
class WebMessageData private constructor(
    @JvmField val data: String?,
    @JvmField val arrayBuffer: ByteArray?,
    @JvmField val ports: Array<ColorChangeListener>,
) {
    constructor(data: String?, ports: Array<ColorChangeListener>) : this(data, null, ports)

    constructor(arrayBuffer: ByteArray, ports: Array<ColorChangeListener>) : this(null, arrayBuffer, ports)
}
