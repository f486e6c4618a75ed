package activityresult

/** An activity result: resultCode and data. */
typealias ResultData = androidx.activity.result.ActivityResult
