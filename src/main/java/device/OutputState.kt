package device

/** The device's audio/video output status: 1 no output device, 2 output present or not known. */
object OutputState {
    @JvmField
    var outputType = 2
}
