package mainui

import com.norribex.ledrunning.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** On each resume the language's layout direction is applied again, as at set-up. */
class ResumeStateCollector(private val activity: MainActivity, private val completion: Continuation<Unit>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = SetupStateCollector(activity, completion).emit(value)
}
