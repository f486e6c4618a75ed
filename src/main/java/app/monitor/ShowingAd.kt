package app.monitor

import app.videocache.VideoItem
import java.util.concurrent.ConcurrentHashMap

/** An ad being shown and its video; instances holds those on screen. */
class ShowingAd(@JvmField val videoItem: VideoItem?) {
    companion object {
        @JvmField
        val instances = ConcurrentHashMap<String, ShowingAd>()
    }
}
