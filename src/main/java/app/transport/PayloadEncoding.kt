package app.transport

/** How a payload is encoded, such as "json" or "proto". */
data class PayloadEncoding(val name: String)
