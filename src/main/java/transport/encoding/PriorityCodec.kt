package transport.encoding

import transport.SendPriority

object PriorityCodec {
    /** Maps a stored value back to its priority; an unknown value throws. */
    @JvmStatic
    fun fromValue(value: Int): SendPriority =
        SendPriority.values().getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
