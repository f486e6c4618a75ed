// Stand-in for a Firebase-internal Callable (SDK not served): kind 2 writes remote-config settings into the metadata store.
package com.google.firebase.messaging

import java.util.concurrent.Callable

class i(val kind: Int, val remoteConfig: j5.b_2, val settings: j5.h) : Callable<Void?> {
    override fun call(): Void? {
        remoteConfig.f.h.a["minimum_fetch_interval_in_seconds"] = settings.a
        return null
    }
}
