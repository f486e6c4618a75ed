package app.cache

import java.io.File

/** A video is cached as folder/key; while downloading it is folder/key.download. */
object VideoCacheFiles {
    @JvmStatic
    fun cacheFile(folder: String, key: String) = File(folder, key)

    @JvmStatic
    fun downloadingFile(folder: String, key: String) = File(folder, "$key.download")
}
