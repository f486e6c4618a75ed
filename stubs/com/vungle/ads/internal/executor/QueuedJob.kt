// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal.executor

/** A queued job. */
class QueuedJob(@JvmField val job: Runnable?)
