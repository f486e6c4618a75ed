package app.ads2

/** Whether ads were switched on for this run. */
class AdFlags {
    var enabled = false

    companion object {
        val TAG: String = AdFlags::class.java.simpleName
        val instance = AdFlags()
    }
}
