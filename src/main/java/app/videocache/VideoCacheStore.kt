package app.videocache

/** Marks a holder of the video cache directories. */
interface VideoCacheStore
