package review

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.concurrent.CancellationException

/** Asks the Play Store for a review flow and completes [source] with its ReviewInfo or failure. */
class ReviewRequestRunnable(
    private val service: ReviewService,
    private val source: TaskCompletionSource<Any?>,
    private val tracked: TaskCompletionSource<Any?>
) : Runnable {
    override fun run() {
        ReviewManagerFactory.create(service.context).requestReviewFlow().addOnCompleteListener {
            if (it.isSuccessful) source.trySetResult(it.result)
            else source.trySetException(it.exception ?: CancellationException())
        }
    }
}
