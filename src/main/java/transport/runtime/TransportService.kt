package transport.runtime

/** The transport runtime: its uploader hands a target's events to the backend registered for it. */
class TransportService private constructor() {
    @JvmField
    val uploader = Uploader()

    class Uploader {
        @JvmField
        val backends = HashMap<String, (TransportTarget, Int) -> Unit>()

        fun upload(target: TransportTarget, attemptNumber: Int) {
            backends[target.backendName]?.invoke(target, attemptNumber)
        }
    }

    companion object {
        private val instance = TransportService()

        @JvmStatic
        fun getInstance() = instance
    }
}
