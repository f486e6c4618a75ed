package flowutil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

object FlowLaunch {
    /** Collects [flow] in [scope] (launchIn). */
    @JvmStatic
    fun launchInScope(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
