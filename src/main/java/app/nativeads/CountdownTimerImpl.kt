/*
 * Counts down in one-second ticks and writes the remaining whole seconds into a fragment's
 * countdown text. When it finishes, it hides that text and launches a follow-up job on the
 * fragment's view lifecycle scope. The type argument decides which fragment class holder is cast
 * to, so a holder of the other class throws ClassCastException.
 */
package app.nativeads

import android.os.CountDownTimer
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.onboarding.DelayedContainerHider
import app.onboarding.NativeAdDialogFragment
import app.util.gone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// type 0 drives a NativeAdFragment, any other type a NativeAdDialogFragment
class CountdownTimerImpl(private val holder: DialogFragment, millis: Long, private val type: Int) :
    CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        when (type) {
            0 -> {
                val fragment = holder as NativeAdFragment
                // Setting ticked stops NativeAdFragment.onResume from calling start again, which
                // would restart the count from its full length.
                fragment.ticked = true
                // Integer division rounds down, so 2500 ms remaining shows 2.
                fragment.binding?.txtTimeCounter?.text = (millisUntilFinished / 1000L).toString()
            }
            else -> {
                val fragment = holder as NativeAdDialogFragment
                fragment.paused = true
                fragment.binding!!.txtTimeCounter.text = (millisUntilFinished / 1000L).toString()
            }
        }
    }

    override fun onFinish() {
        when (type) {
            0 -> {
                val fragment = holder as NativeAdFragment
                fragment.binding?.txtTimeCounter?.gone()
                // Because the coroutine belongs to the view lifecycle, the delay is cancelled if
                // the view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    NativeDelayJob(
                        fragment
                    )()
                }
            }
            else -> {
                val fragment = holder as NativeAdDialogFragment
                fragment.binding!!.txtTimeCounter.gone()
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    DelayedContainerHider(
                        fragment
                    )()
                }
            }
        }
    }
}
