package app.lorvedex

import coroutines.CollectorContext
import coroutines.ParentHandles
import coroutines.ScopeCoroutine
import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex
import com.norribex.ledrunning.ui.viewcustom.colorwheel.ColorPickerView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Two-argument callback; [kind] tells what [owner] is. */
class LorveDexCallback(
    val owner: Any,
    val kind: Int
) : Function2<Any, Any, Any> {
    override fun invoke(arg1: Any, arg2: Any): Any {
        when (kind) {
            0 -> with(owner as FragmentLorveDex) {
                // Both arguments are ignored here; only the interstitial is requested.
                adController().showInterstitial(
                    activity,
                    "inter_detail",
                    LorveDexAdCallback(this, 1)
                )
                return Unit
            }

            1 -> {
                arg1 as Int
                arg2 as CoroutineContext.Element
                val key = arg2.key
                val other = (owner as CollectorContext).collectContext[key]
                // For the Job key the emitting element may differ, but it must reach the owner's
                // element through parent links.
                return if (key === Job.Key) {
                    val enclosingJob = other as Job?
                    var job = arg2 as Job?
                    // Walk up through scope coroutines until the collector's job is reached
                    while (true) {
                        job = when {
                            // The walk ends at the chain's end, at the expected element, or at any
                            // element that is not a ScopeCoroutine.
                            job == null || job === enclosingJob -> break
                            job is ScopeCoroutine -> ParentHandles.byCoroutine[job]?.parent
                            else -> break
                        }
                    }
                    // If the walk did not land on the expected element, this throws
                    // IllegalStateException.
                    check(job === enclosingJob) {
                        "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $job, expected child of $enclosingJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // The element counts only when the owner has one under this key.
                    if (enclosingJob != null) arg1 + 1 else arg1
                } else {
                    // Any other element must be the very same instance. A mismatch returns
                    // Integer.MIN_VALUE, which keeps any small sum negative.
                    if (arg2 !== other) Integer.MIN_VALUE else arg1 + 1
                }
            }

            else -> return ColorPickerView.valueAt(owner as ColorPickerView, arg1 as Float)
        }
    }
}
