// Stand-in for a Vungle SDK-internal class (SDK not served): only the members this app calls.
package com.vungle.ads.internal.load

import com.vungle.ads.internal.downloader.CompletedDownload

class AssetLoader {
    @JvmField
    val downloads = ArrayList<CompletedDownload>()

    companion object {
        /** Records a finished download. */
        @JvmStatic
        fun recordDownload(loader: AssetLoader?, download: CompletedDownload?) {
            if (loader != null && download != null) loader.downloads.add(download)
        }
    }
}
