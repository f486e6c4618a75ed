package activityresult

/** An activity result: resultCode and data. */
typealias ResultData = result.IntentResult
