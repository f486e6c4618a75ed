/*
 * Gathers four unrelated jobs in one class, each set up by its own constructor: reading a realtime
 * config-update stream and scheduling template fetches, laying out an on-disk crash storage tree,
 * queuing serialization of internal crash keys, and answering ad-load callbacks for one native ad
 * placement. Each constructor fills only the fields of its own job and leaves the rest null, so a
 * method must run on an instance built for its job or its !! reads throw. In the stream job,
 * fetchUpdates drives readConfigStream, which may call scheduleTemplateFetch or notifyListeners.
 * The listeners set is read under the instance lock.
 */
package remoteconfig

import app.nativeads.AdProvider
import app.ads2.NativeAdManager
import app.ads2.AdConfigManager
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.internal.ProcessDetailsProvider
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.metadata.KeysSerializer
import com.google.firebase.crashlytics.internal.metadata.MetadataStore
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignmentList
import com.google.firebase.crashlytics.internal.metadata.SerializableKeysMap
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.TemplateFetchTask
import com.norribex.admodule.data.PlacementItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.util.LinkedHashSet
import java.util.Random
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import listener.AdEventListener
import org.json.JSONException
import org.json.JSONObject

@Suppress("GoodTime")
class RemoteConfigUpdateHandler  : AdEventListener{

    // Remote config update stream
    var connection: HttpURLConnection? = null

    /**
     * These clients get onError from notifyListeners. readConfigStream stops reading once this set
     * is empty. Both places read it while holding the instance lock.
     */
    var listeners: LinkedHashSet<ConfigUpdateListener>? = null

    /**
     * Its metadata client's preferences hold last_template_version, which each update message is
     * compared against.
     */
    var configFetchHandler: ConfigFetchHandler? = null

    var configCache: ConfigCacheClient? = null

    /**
     * Gets onError when the server reports featureDisabled; the listeners set is not told in that
     * case.
     */
    lateinit var retryCallback: ConfigUpdateListener
    /**
     * Runs each TemplateFetchTask after the random delay chosen in scheduleTemplateFetch.
     */
    lateinit var executor: ScheduledExecutorService
    lateinit var random: Random

    // Crashlytics file storage
    var storeIdentifier: String? = null
    /**
     * The app's internal files dir. deleteLegacyFile resolves names against it, and the
     * per-process root below sits inside it.
     */
    var filesDirectory: File? = null
    /**
     * Per-process root; the four directories below are its children.
     */
    var rootDirectory: File? = null
    /**
     * Holds one subfolder per session id, created on demand by getSessionFile.
     */
    var openSessionsDirectory: File? = null
    var reportsDirectory: File? = null
    var priorityReportsDirectory: File? = null
    var nativeReportsDirectory: File? = null

    // Key maps written by the background worker
    var customKeys: SerializableKeysMap? = null
    /**
     * Used by addInternalKey. It is built with true, while customKeys is built with false.
     */
    var internalKeys: SerializableKeysMap? = null
    var rolloutAssignments: RolloutAssignmentList? = null
    var markedValue: AtomicMarkableReference<Any?>? = null
    var sessionId: String? = null
    var metadataStore: MetadataStore? = null
    var taskWorker: CrashlyticsWorkers? = null

    // --- AdEventListener
    var adEventName: String? = null
    var placementName: String? = null
    var activity: FragmentActivity? = null
    var adElement: PlacementItem? = null
    var layoutAds: FrameLayout? = null
    var adManagerHolder: AdConfigManager? = null
    var nativeAdManager: NativeAdManager? = null

    companion object{
        @JvmStatic
        @Synchronized
        fun ensureDirectory(directory: File) {
            // An existing directory is kept as is. A plain file at that path is deleted first so
            // mkdirs can create the directory. A failed mkdirs is only logged and nothing is
            // thrown. @Synchronized keeps two callers from interleaving this check-delete-create
            // sequence.
            if (directory.exists()) {
                if (directory.isDirectory) {
                    return
                }
                val message =
                    "Unexpected non-directory file: $directory; deleting file and creating new directory."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                directory.delete()
            }
            if (!directory.mkdirs()) {
                val msg = "Could not create Crashlytics-specific directory: $directory"
                Log.e("FirebaseCrashlytics", msg, null)
            }
        }

        @JvmStatic
        fun deleteRecursively(rootFile: File): Boolean {
            // Children are deleted depth-first, so a directory is empty by the time its own delete
            // runs. listFiles returns null for a plain file, so that case deletes just the entry.
            // Only the root's delete result is returned, which is false if any child was left
            // behind.
            rootFile.listFiles()?.forEach { file ->
                deleteRecursively(file)
            }
            return rootFile.delete()
        }

        /** Empty list if null. */
        @JvmStatic
        fun <T> toList(objects: Array<T>?): List<T> {
            // For example, null gives an empty list and a two-element array gives a two-element
            // list. asList wraps the array rather than copying it, so later writes to the array
            // show through the list.
            return objects?.asList() ?: emptyList()
        }
    }

    /**
     * Sets up the stream job. The crash-storage, key and ad fields stay null.
     */
    constructor(connection: HttpURLConnection?, configFetchHandler: ConfigFetchHandler?, configCache: ConfigCacheClient?, listeners: LinkedHashSet<ConfigUpdateListener>, retryCallback: ConfigUpdateListener, executor: ScheduledExecutorService) {
        this.connection = connection
        this.configFetchHandler = configFetchHandler
        this.configCache = configCache
        this.listeners = listeners
        this.retryCallback = retryCallback
        this.executor = executor
        this.random = Random()
    }

    @Synchronized
    fun notifyListeners() {
        // Calls onError with no argument on each listener while holding the instance lock, the
        // same lock readConfigStream takes to test for listeners.
        listeners!!.forEach { listener ->
            listener.onError()
        }
    }


    fun scheduleTemplateFetch(attemptNumber: Int, templateVersion: Long) {
        // attemptNumber counts the tries that are left. At 0, listeners get onError and nothing is
        // scheduled.
        if (attemptNumber == 0) {
            FirebaseRemoteConfigServerException("Unable to fetch the latest version of the template.")
            notifyListeners()
            return
        }

        // For example, nextInt returning 2 runs the task 2 seconds from now. TemplateFetchTask
        // gets this handler, the attempt count and the target version.
        val delay = random.nextInt(4) // Random int in the range [0, 3].
        executor.schedule(
            TemplateFetchTask(
                this, attemptNumber, templateVersion),
            delay.toLong(),
            TimeUnit.SECONDS
        )
    }

    fun fetchUpdates() {
        try {
            // Reads on the calling thread until the stream ends or readConfigStream breaks out. An
            // IOException is only logged. The finally block disconnects whether reading ended,
            // broke off or failed.
            connection!!.inputStream.also { inputStream ->
                readConfigStream(inputStream)
                inputStream.close()
            }
        } catch (ex: IOException) {
            Log.d(
                "FirebaseRemoteConfig",
                "Stream was cancelled due to an exception. Retrying the connection...",
                ex
            )
        } finally {
            connection!!.disconnect()
        }
    }

    @Throws(IOException::class)
    fun readConfigStream(inputStream: InputStream) {
        // Lines are joined without separators until one contains '}', and then the text is cut to
        // its outermost braces and parsed. For example, the lines "data: {",
        // "\"latestTemplateVersionNumber\": 7" and "}" join and extract to
        // {"latestTemplateVersionNumber": 7}.
        val inputReader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
        var response = ""
        var line: String? = ""
        while (inputReader.readLine().also { line = it } != null) {
            response = response + line!!
            if (line!!.contains("}")) {
                response = extractMessageContent(response)
                // An empty extraction has already set response to "", so the unmatched text is
                // dropped before the next line is read.
                if (response.isEmpty()) continue // Body is empty, keep reading.
                try {
                    val jsonBody = JSONObject(response)
                    // A featureDisabled message ends reading at once, and only retryCallback is
                    // told.
                    if (jsonBody.has("featureDisabled") &&
                        jsonBody.getBoolean("featureDisabled")
                    ) {
                        val message = "The server is temporarily unavailable. Try again in a few minutes."
                        FirebaseRemoteConfigServerException(message)
                        retryCallback.onError()
                        break // Exit loop and disconnect connection. Server is in a bad state.
                    }
                    var hasClients = false
                    // Taking the lock makes this check agree with notifyListeners. With no
                    // listeners, reading ends and fetchUpdates disconnects.
                    synchronized(this) { hasClients = listeners!!.isNotEmpty() }
                    if (!hasClients) {
                        break // Exit loop and disconnect connection. No clients listening for updates.
                    }
                    if (jsonBody.has("latestTemplateVersionNumber")) {
                        // A missing stored version counts as 0, so any positive latest version
                        // triggers a fetch. For example, stored 5 and message 7 schedule a fetch
                        // with 3 attempts, while message 5 schedules nothing.
                        val currentTemplateVersion =
                            configFetchHandler!!.metadataClient.preferences.getLong("last_template_version", 0L)
                        val latestTemplateVersion = jsonBody.getLong("latestTemplateVersionNumber")
                        if (latestTemplateVersion > currentTemplateVersion) {
                            // Schedule a fetch of the newer template version.
                            scheduleTemplateFetch( 3, latestTemplateVersion)
                        }
                    }
                } catch (ex: JSONException) {
                    // Listeners are notified and the error is logged, but reading continues with
                    // the next message.
                    FirebaseRemoteConfigClientException("Unable to parse config update message.", ex.cause)
                    notifyListeners() // Notify clients of an exception.
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Unable to parse latest config update message.",
                        ex
                    )
                }
                // This also runs after a parse failure, so a bad message never mixes into the next
                // one.
                response = "" // Successfully finished processing message, reset the response.
            }
        }
        // fetchUpdates closes the same input stream again after this returns.
        inputReader.close()
        inputStream.close()
    }

    private fun extractMessageContent(message: String): String {
        // Uses the first '{' and the last '}', so several objects in one buffer come out as one
        // span. For example, "x{a}y" gives "{a}", and "}{" gives "" because start >= end.
        val start = message.indexOf('{')
        val end = message.lastIndexOf('}')

        return if (start < 0 || end < 0 || start >= end) {
            ""
        } else {
            message.substring(start, end + 1)
        }
    }

    fun addInternalKey(key: String ) {
        // Throws unless this instance came from the key constructor, which sets internalKeys.
        val keys = internalKeys!!
        // Marking happens under the keys' lock and only when addKey(key) returns true; otherwise nothing
        // is dispatched.
        synchronized(keys) {
            val reference = keys.keys
            if (!reference.reference.addKey(key)) {
                return
            }
            reference.set(reference.reference, true)
        }
        // keys.metadata must be a handler built with a taskWorker, or the !! below fails.
        val task = KeysSerializer(keys, 1)
        // compareAndSet installs the task only while no serializer is queued. If another one is
        // already queued, get() is non-null, the loop exits and this task is dropped. A failed
        // compareAndSet is retried only if the slot was emptied in between.
        val queuedSerializer = keys.queuedSerializer
        // Only the caller that installs the task submits it.
        do {
            if (queuedSerializer.compareAndSet(null, task)) {
                keys.metadata.taskWorker!!.worker.submit(task)
                break
            }
        } while (queuedSerializer.get() == null)
    }

    // Crashlytics file storage

    constructor(context: Context) {
        // Sets up the crash-storage job from the current process name. The stream, key and ad
        // fields stay null.
        val identifier = ProcessDetailsProvider.INSTANCE.getCurrentProcessDetails(context).processName
        storeIdentifier = identifier
        val filesDir: File = context.filesDir
        filesDirectory = filesDir
        // Identifiers of 40 characters or fewer have every character other than a letter, digit or
        // dot turned into '_', so "a:b/c" becomes "a_b_c". Longer ones take CommonUtils.sha1(identifier)
        // unchanged, and an empty one uses the fixed folder name.
        val processName = if (identifier.isNotEmpty()) {

            (".crashlytics.v3" + File.separator +
                    (if (identifier.length > 40) CommonUtils.sha1(identifier) else identifier
                        .replace("[^a-zA-Z0-9.]".toRegex(), "_")))
        } else {
            ".com.google.firebase.crashlytics.files.v1"
        }
        // Every directory is created eagerly here, so once construction ends all five exist or
        // their failure has been logged.
        val rootFilesDirectory = File(filesDir, processName)
        ensureDirectory(rootFilesDirectory)
        rootDirectory = rootFilesDirectory

        val openSessions = File(rootFilesDirectory, "open-sessions")
        ensureDirectory(openSessions)
        openSessionsDirectory = openSessions

        val reportsDirectory = File(rootFilesDirectory, "reports")
        ensureDirectory(reportsDirectory)
        this.reportsDirectory = reportsDirectory

        val priorityReportsDirectory = File(rootFilesDirectory, "priority-reports")
        ensureDirectory(priorityReportsDirectory)
        this.priorityReportsDirectory = priorityReportsDirectory

        val nativeReportsDirectory = File(rootFilesDirectory, "native-reports")
        ensureDirectory(nativeReportsDirectory)
        this.nativeReportsDirectory = nativeReportsDirectory

    }

    /**
     * Sets up the key job. Both key maps get this handler, and fileStore goes to MetadataStore.
     * The stream, storage and ad fields of this instance stay null.
     */
    constructor(sessionId: String,
                fileStore: RemoteConfigUpdateHandler,
                taskWorker: CrashlyticsWorkers) {
        customKeys = SerializableKeysMap(this, false)
        internalKeys = SerializableKeysMap(this, true)
        rolloutAssignments = RolloutAssignmentList()
        markedValue = AtomicMarkableReference<Any?>(null, false)
        this.sessionId = sessionId
        metadataStore = MetadataStore(fileStore)
        this.taskWorker = taskWorker
    }

    /**
     * Sets up the ad job used by dismissAd and renderNativeAdView. The stream, storage and key
     * fields stay null.
     */
    constructor(nativeAdManager: NativeAdManager,
                adEventName: String,
                placementName: String,
                adManagerHolder: AdConfigManager,
                activity: FragmentActivity,
                adElement: PlacementItem,
                layoutAds: FrameLayout) {
        this.nativeAdManager = nativeAdManager
        this.adEventName = adEventName
        this.placementName = placementName
        this.adManagerHolder = adManagerHolder
        this.activity = activity
        this.adElement = adElement
        this.layoutAds = layoutAds
    }

    // Removes a previous file system directory with all its content
    fun deleteLegacyFile(directoryName: String) {
        // Resolved against filesDirectory, so it needs an instance from the Context constructor.
        // The log line is written only when the root's own delete succeeded.
        val rootFilesDirectory = File(filesDirectory, directoryName)
        if (rootFilesDirectory.exists() && deleteRecursively(rootFilesDirectory)) {
            val message = "Deleted previous Crashlytics file system: " + rootFilesDirectory.path
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
        }
    }

    fun getSessionFile(sessionId: String, fileName: String): File {
        // Creates the session folder if it is missing, but not the file, so the returned path may
        // not exist yet. The result of mkdirs is ignored.
        val sessionDirectory = File(openSessionsDirectory, sessionId)
        sessionDirectory.mkdirs()
        return File(sessionDirectory, fileName)
    }

    override fun dismissAd(value: String) {
        // If a backup unit is enabled and already present in nativeAds, it is marked loaded now
        // and shown in layoutAds. If that unit is absent, the load state is cleared and the
        // container is hidden. With backup off, the container is hidden and nothing is requested.
        val element = adElement!!
        val backup = element.backupAdmob.backupEnable
        if (backup) {
            val manager = nativeAdManager!!
            val adProvider = manager.nativeAds[element.backupAdmob.backUpUnit]
            if(adProvider != null) {
                val loaded = manager.getLoadState(adEventName!!)
                loaded.isLoaded = true
                loaded.timeLoaded = System.currentTimeMillis()
                val view = manager.resolveLayout(placementName!!, adManagerHolder!!, adProvider)
                NativeAdManager.showNativeAd(nativeAdManager!!, activity!!, placementName!!, element, adProvider, layoutAds!!, view)
            }else{
                val loaded = manager.getLoadState(adEventName!!)
                loaded.isLoaded = false
                loaded.timeLoaded = 0L
                layoutAds!!.visibility = View.GONE
            }
            // Runs on both backup branches, so a fresh ad is requested even right after the backup
            // is shown.
            manager.requestAd(activity!! , placementName!! , adManagerHolder!!)
        } else {
            layoutAds!!.visibility = View.GONE
        }
    }

    override fun renderNativeAdView(cemNativeAdView: AdProvider) {
        // Stamps the event's load state with the current time, then resolves the layout and shows
        // the given ad in layoutAds. These are the same steps as dismissAd's backup path, but with
        // the ad passed in.
        val loaded = nativeAdManager!!.getLoadState(adEventName!!)
        loaded.isLoaded = true
        loaded.timeLoaded = System.currentTimeMillis()
        val view = nativeAdManager!!.resolveLayout(placementName!!, adManagerHolder!!, cemNativeAdView)
        NativeAdManager.showNativeAd(nativeAdManager!!, activity!!, placementName!!, adElement!!, cemNativeAdView, layoutAds!!, view)
    }
}
