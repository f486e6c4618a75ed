package review

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

/** The in-app review request failed with [status]. */
class ReviewFailure(status: Status) : ApiException(status)
