package androidx.emoji2.text

import loading.LoadCallback

/** Loads emoji metadata: [b] starts the load and reports to the callback. */
interface h {
    fun b(loaderCallback: LoadCallback)
}
