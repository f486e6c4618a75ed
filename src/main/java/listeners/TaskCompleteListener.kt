package listeners

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import holder.ValueHolder

/**
 * Kind 6 ends home's in-app review request: with a ReviewInfo the review flow is launched over
 * [context]; a failure (no Play Store, say) is only logged and home goes on.
 */
class TaskCompleteListener(
    private val kind: Int,
    private val holder: ValueHolder,
    private val context: Context
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (kind != 6) return
        if (task.isSuccessful) {
            ReviewManagerFactory.create(context).launchReviewFlow(context as Activity, task.result as ReviewInfo)
        } else {
            Log.w("HomeFragment", "In-app review unavailable", task.exception)
        }
    }
}
