package common

/** How an app-open ad is shown ([mode] 0: the normal show). */
class ShowOptions(val mode: Int)
