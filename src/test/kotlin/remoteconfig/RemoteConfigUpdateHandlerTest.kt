/*
 * Tests RemoteConfigUpdateHandler. Reading a stream of JSON objects schedules a TemplateFetchTask
 * for a template version newer than the stored one. A featureDisabled object reports one error and
 * stops reading. The context-only constructor creates the crash report directories under filesDir.
 */
package remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.TemplateFetchTask
import java.io.File
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigUpdateHandlerTest {
    private val scheduled = mutableListOf<Runnable>()
    /**
     * schedule records the command instead of running it and returns null, so the test can inspect
     * what would have been fetched.
     */
    private val executor = object : ScheduledThreadPoolExecutor(1) {
        override fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*>? {
            scheduled += command
            return null
        }
    }
    /**
     * Counts calls to the error listener passed in read().
     */
    private var errors = 0

    private fun read(lastVersion: Long, body: String) =
        RemoteConfigUpdateHandler(null, ConfigFetchHandler().apply { metadataClient.preferences["last_template_version"] = lastVersion }, null,
            LinkedHashSet(listOf(ConfigUpdateListener { })), ConfigUpdateListener { errors++ }, executor).readConfigStream(body.byteInputStream())

    @Test
    fun streamSchedulesNewerTemplateFetchAndStopsWhenDisabled() {
        // Version 5 is not newer than 5, so it schedules nothing. The second object is split
        // across lines and is still read as version 6.
        read(5, "{\"latestTemplateVersionNumber\": 5}\n{\"latestTemplateVersionNumber\":\n 6}\n")
        val fetch = scheduled.single() as TemplateFetchTask
        // The scheduled fetch is for version 6, with attempt value 3.
        assertEquals(3 to 6L, fetch.attempt to fetch.version)

        scheduled.clear()
        // featureDisabled calls the error listener once. The version 9 line after it is not
        // scheduled, so reading stops there.
        read(0, "{\"featureDisabled\": true}\n{\"latestTemplateVersionNumber\": 9}\n")
        assertEquals(1, errors)
        assertTrue(scheduled.isEmpty())
    }

    @Test
    fun contextConstructorCreatesCrashDirectoriesUnderFilesDir() {
        val context = RuntimeEnvironment.getApplication()
        // rootDirectory's parent is filesDir/.crashlytics.v3.
        val root = RemoteConfigUpdateHandler(context).rootDirectory!!
        assertEquals(File(context.filesDir, ".crashlytics.v3"), root.parentFile)
        for (name in listOf("open-sessions", "reports", "priority-reports", "native-reports")) {
            assertTrue(name, File(root, name).isDirectory)
        }
    }
}
