package activityresult

/** Receives an activity result. */
interface ResultCallback {
    fun onResult(result: Any?)
}
