package app.videocache

/** A cached video: the folder it is stored in and its cache key. */
class VideoItem(private val cacheFolder: String, private val cacheKey: String) {
    fun getCacheFolder() = cacheFolder

    fun getCacheKey() = cacheKey
}
