// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal.downloader

/** A finished download. */
class CompletedDownload(@JvmField val url: String?)
