package androidx.activity

/** Fully-drawn reporter: a() runs the waiting callbacks once and forgets them. */
class o_2 {
    @JvmField
    val callbacks = ArrayList<() -> Unit>()

    companion object {
        @JvmStatic
        fun a(reporter: o_2) {
            val waiting = synchronized(reporter) { ArrayList(reporter.callbacks).also { reporter.callbacks.clear() } }
            waiting.forEach { it() }
        }
    }
}
