package app.checker

/** Tells the screens no app-open ad shows over; none are excluded. */
class ExcludeChecker {
    companion object {
        val instance = ExcludeChecker()
    }
}
