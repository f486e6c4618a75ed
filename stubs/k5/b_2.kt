// Stand-in for Firebase Remote Config's scheduled realtime template fetch (SDK not served): fetches from the local server.
package k5

import remoteconfig.RemoteConfigUpdateHandler

class b_2(val handler: RemoteConfigUpdateHandler, val attempt: Int, val version: Long) : Runnable {
    override fun run() {
        val fetchHandler = handler.holder!!
        fetchHandler.f.b().continueWithTask(fetchHandler.c, D3.i(fetchHandler, 0L, fetchHandler.i))
    }
}
