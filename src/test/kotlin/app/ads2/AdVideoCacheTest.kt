/*
 * Tests AdVideoCache in two ways. The first trims the video cache directory by age while keeping
 * files that a loaded ad still uses. The second restores a comma-separated queue from shared
 * preferences.
 */
package app.ads2

import app.adcache.AdCacheEntry
import app.adcache.AdCacheHolder
import app.videocache.VideoItem
import com.bumptech.glide.SharedStatics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.ScheduledThreadPoolExecutor

@RunWith(RobolectricTestRunner::class)
class AdVideoCacheTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun trimCacheKeepsTheNewestLimitMinusTwoAndFilesInUse() {
        val cache = AdVideoCache(null, null, null, null, tmp.root.path)
        val dir = File(cache.defaultDir())
        val limit = SharedStatics.defaultCacheFileLimit
        // Creates at least four files, each 10 seconds newer than the one before. With a limit of
        // 5, files v0 to v5 are made, and v3, v4 and v5 are the newest three kept.
        val files = (0..maxOf(limit, 3)).map { i ->
            File(dir, "v$i").apply { writeText("x"); setLastModified(1_000_000_000_000L + i * 10_000L) }
        }
        // The oldest file backs a loaded ad.
        AdCacheHolder.entries["unit"] = AdCacheEntry(VideoItem(dir.path, "v0"))
        // The entry is removed in finally so the static holder does not affect other tests.
        try {
            cache.trimCache()
        } finally {
            AdCacheHolder.entries.clear()
        }
        // The newest limit-minus-two files survive, plus v0 because it is in use.
        val expected = files.takeLast(maxOf(limit - 2, 0)).map { it.name }.toSet() + "v0"
        assertEquals(expected, dir.list()!!.toSet())
    }

    @Test
    fun createQueueRestoresTheSeparatedItems() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("queue", 0)
        val executor = ScheduledThreadPoolExecutor(1)
        // Empty items between and after commas are dropped.
        prefs.edit().putString("topic_operation_queue", "a,,b,").commit()
        assertEquals(listOf("a", "b"), (AdVideoCache.createQueue(prefs, executor).third as Collection<*>).toList())
        prefs.edit().putString("topic_operation_queue", "solo").commit()
        // A value with no comma restores no items.
        assertTrue((AdVideoCache.createQueue(prefs, executor).third as Collection<*>).isEmpty())
        executor.shutdown()
    }
}
