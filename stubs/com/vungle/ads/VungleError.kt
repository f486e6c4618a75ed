// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads

/** An ad error. */
class VungleError(message: String?) : Exception(message)
