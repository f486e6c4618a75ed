package loading

import kotlinx.coroutines.Job

/** The job of an ad show still pending, if any. */
class LoadingState {
    @JvmField
    var pendingJob: Job? = null
}
