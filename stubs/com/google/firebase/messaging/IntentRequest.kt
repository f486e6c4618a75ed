// Stand-in for Firebase Messaging's intent request (SDK not served): only the members this app calls.
package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/** An intent being processed (a) and the task finished when it is done (b). */
class C_2(@JvmField val a: Intent, @JvmField val b: TaskCompletionSource<Any?> = TaskCompletionSource())
