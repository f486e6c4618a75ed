/*
 * Collects an event's fields mutably and builds an immutable EventRecord from them.
 */
package app.transportcore

/** Builds an EventRecord; transportName and encodedPayload are required. */
class EventBuilder {
    var metadata: MutableMap<String, String>? = null
    var eventMillis = 0L
    var uptimeMillis = 0L
    var transportName: String? = null
    var encodedPayload: EncodedData? = null
    var code: Int? = null
    var productId: Int? = null

    /**
     * A missing transportName or encodedPayload throws IllegalStateException. Both times default
     * to zero, and null metadata becomes an empty map.
     */
    fun build() = EventRecord(
        checkNotNull(transportName) { "Missing required properties: transportName" },
        checkNotNull(encodedPayload) { "Missing required properties: encodedPayload" },
        eventMillis, uptimeMillis, code, productId, metadata ?: HashMap()
    )
}

/**
 * The built event, as the scheduler stores it with its target.
 */
class EventRecord(
    val transportName: String,
    val encodedPayload: EncodedData,
    val eventMillis: Long,
    val uptimeMillis: Long,
    val code: Int?,
    val productId: Int?,
    val metadata: Map<String, String>
)
