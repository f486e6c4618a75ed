// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal.load

import com.vungle.ads.internal.downloader.i

class c_2 {
    @JvmField
    val downloads = ArrayList<i>()

    companion object c {
        /** Records a finished download. */
        @JvmStatic
        fun b(loader: c_2?, download: i?) {
            if (loader != null && download != null) loader.downloads.add(download)
        }
    }
}
