package app.videocache

import java.io.File

/** A cache directory's listing (null when unreadable) and how many files it may hold. */
class CacheDirEntry(@JvmField val files: Array<File>?, @JvmField val limit: Int)
