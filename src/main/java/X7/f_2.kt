package X7

import kotlinx.coroutines.flow.Flow

/** The upstream of a shared flow: [r] collects [flow] into the given collector. */
open class f_2(private val flow: Flow<Any?>) {
    open suspend fun r(collector: g_2) {
        flow.collect { collector.a(it) }
    }
}
