package app.transport

import transport.SendPriority

/** An event to send: its payload, priority and optional product data. */
class TransportEvent(val payload: Any?, val priority: SendPriority, val productData: ProductData? = null) {
    class ProductData(val productId: Int?)
}
