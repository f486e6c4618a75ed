package app.adcache

import app.videocache.VideoItem

/** A loaded ad and the video it uses, if any. */
class AdCacheEntry(@JvmField val videoItem: VideoItem?)
