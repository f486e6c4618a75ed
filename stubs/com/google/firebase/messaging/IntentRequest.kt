// Stand-in for Firebase Messaging's intent request (SDK not served): only the members this app calls.
package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/** An intent being processed and the task finished when it is done. */
class IntentRequest(@JvmField val intent: Intent, @JvmField val taskCompletionSource: TaskCompletionSource<Any?> = TaskCompletionSource())
