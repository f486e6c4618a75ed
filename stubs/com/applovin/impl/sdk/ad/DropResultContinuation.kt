// Stand-in for an SDK-internal SuccessContinuation (SDK not served): kind 15 drops the fetch result, as remote config's fetch() does.
package com.applovin.impl.sdk.ad

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DropResultContinuation(val kind: Int) : SuccessContinuation<Map<String, String>, Void?> {
    override fun then(result: Map<String, String>): Task<Void?> = Tasks.forResult(null)
}
