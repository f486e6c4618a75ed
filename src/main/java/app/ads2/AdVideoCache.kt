/*
 * Packs unrelated roles into one class whose only state is five untyped slots, and each
 * constructor or factory fills them for one role: a size-limited video cache over four
 * directories, a lazy ViewModel, a deep-link back stack built from a navigation graph, transport
 * event scheduling, an app-open ad retry listener, a binding root, an annotation argument visitor
 * and a SharedPreferences-backed queue. Methods cast the slots to their role's types, so calling
 * one on an instance set up for another role can throw. In the cache role, fifth must hold the
 * base path before anything else runs; the directory getters then create subdirectories and cache
 * their paths in the other slots, and trimCache lists and prunes them.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import app.adcache.AdCacheHolder
import app.adlisteners.AppOpenLoadListener
import app.annotationinfo.AnnotationInfo
import app.annotationvalues.AnnotationConstant
import app.annotationvalues.ClassLiteral
import app.binaryclass.BinaryAnnotationVisitor
import app.cache.VideoCacheFiles
import app.javaresolve.ParameterTypeResolver
import app.javaresolve.ResolverComponents
import app.monitor.ShowingAd
import app.nativeads.AppOpenAdLoader
import app.navigation.DeepLinkTarget
import app.navigation.Destination
import app.navigation.DestinationGraph
import app.navigation.DestinationGraphIterator
import app.navigation.NavigationController
import app.navlabels.DestinationNames
import app.reflectvisit.ArgumentVisitor
import app.reflectvisit.ArrayArgumentVisitor
import app.scheduling.ScheduleTask
import app.sort.SortComparator
import app.taskstack.IntentTaskStack
import app.transport.PayloadEncoding
import app.transport.ScheduleCallback
import app.transport.TransportEvent
import app.transportcore.EncodedData
import app.transportcore.EventBuilder
import app.transportcore.EventRuntime
import app.videocache.CacheDirEntry
import app.videocache.VideoCacheStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.bumptech.glide.SharedStatics
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.manager.CemAppOpenManager
import java.io.File
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlin.reflect.KClass
import names.ClassIdentifier
import names.Identifier
import transport.PayloadTransformer
import transport.runtime.TransportTarget

class AdVideoCache : AppOpenLoadListener, ViewBinding, Lazy<Any?>, VideoCacheStore, ArgumentVisitor {
    /**
     * Slot first holds a different value per role: the Context for deep links, the KClass for the
     * ViewModel, the delegate visitor or listener for the visitor and ad roles, the
     * SharedPreferences for the queue, and the cached reward/full directory path for the cache
     * role.
     */
    @JvmField
    var first: Any? = null

    /**
     * Slot second holds the brand directory path, the store producer, the DeepLinkTarget list, the
     * ad unit list read by onFailed, or the queue separator, depending on the role.
     */
    @JvmField
    var second: Any? = null

    /**
     * Slot third holds the splash directory path, the factory producer, the Activity found by the
     * navigation constructor, the payload transformer for schedule, the failed ad unit for
     * onFailed, or the queue's ArrayDeque.
     */
    @JvmField
    var third: Any? = null

    /**
     * Slot fourth holds the default directory path, the extras producer, the flagged launch
     * Intent, the EventRuntime for schedule, the ad manager for onFailed, or the queue's executor.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Slot fifth holds the base directory path, the ViewModel once value has been read, the
     * DestinationGraph, the transport name, the String handed to loadFromUnits, the argument name
     * for visitEnd, or the queue's preference key.
     */
    @JvmField
    var fifth: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Leaves fifth null, so the ViewModel is only created on the first read of value;
     * isInitialized reports exactly that state.
     */
    constructor(
        viewModelClass: KClass<*>,
        storeProducer: Function0<*>,
        factoryProducer: Function0<*>,
        extrasProducer: Function0<*>
    ) {
        first = viewModelClass
        second = storeProducer
        third = factoryProducer
        fourth = extrasProducer
    }

    constructor(navController: NavigationController) {
        val context = navController.context
        first = context
        // Walks the ContextWrapper chain through baseContext until it finds an Activity; the
        // sequence ends at the first non-wrapper, giving null when no Activity is on the chain.
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filter { it is Activity }
            .firstOrNull() as Activity?
        third = activity
        val intent: Intent
        if (activity != null) {
            intent = Intent(context, activity.javaClass)
        } else {
            // Without an Activity it falls back to the package's launch intent, or to an empty
            // Intent when the package has none.
            intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        }
        // NEW_TASK together with CLEAR_TASK makes launching this intent replace the current task
        // with the stack that createTaskStack builds.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        fourth = intent
        // Starts empty; createTaskStack throws until at least one target has been added.
        second = ArrayList<DeepLinkTarget>()
        fifth = navController.getGraph()
    }

    constructor(
        components: ResolverComponents,
        typeParameterResolver: ParameterTypeResolver,
        delegateForDefaultTypeQualifiers: Lazy<*>
    ) {
        first = components
        second = typeParameterResolver
        third = delegateForDefaultTypeQualifiers
        // Both third and fourth refer to the same Lazy.
        fourth = delegateForDefaultTypeQualifiers
        // The builder receives this instance while it is still being constructed, so at that
        // moment first through fourth are set and fifth is still null.
        fifth = com.google.firebase.messaging.TransportTargetBuilder(this, typeParameterResolver)
    }

    /**
     * Leaves every slot null; createQueue fills them afterwards.
     */
    constructor()

    /**
     * Deletes the cached video files from index limit - 2 onward (after sorting)
     * in every full cache directory, unless a loaded ad still uses them.
     */
    @Synchronized
    fun trimCache() {
        // The protected path set is built at most once per call and only when some directory is
        // full, so the ad maps are not scanned when nothing needs trimming; @Synchronized keeps
        // two trims on the same instance from interleaving.
        var managedFilePaths: HashSet<String>? = null
        for (dirEntry in this.cacheDirEntries()) {
            val files = dirEntry.files
            // listFiles gives null for a missing or unreadable directory, which is skipped; a
            // directory counts as full once its file count reaches its limit.
            if (files != null && files.size >= dirEntry.limit) {
                if (managedFilePaths == null) {
                    managedFilePaths = activeVideoPaths()
                }
                // Worked example: limit 5 and 7 files gives index 3, so sorted positions 3 to 6
                // are candidates for deletion and 3 files are kept.
                var index = dirEntry.limit - 2
                // A limit of 0 or 1 would give a negative start; clamping to 0 makes every
                // unprotected file a candidate.
                if (index < 0) {
                    index = 0
                }
                if (index < 0 || files == null) {
                    continue
                }
                // Any Throwable from sorting or deleting abandons only the current directory, and
                // the outer loop moves on to the next entry.
                try {
                    if (files.size > index) {
                        val fileList = Arrays.asList(
                            *files
                        )
                        // The files kept are the ones SortComparator(14) places first, so that
                        // comparator decides which files survive.
                        Collections.sort(
                            fileList,
                            SortComparator(14)
                        )
                        while (index < fileList.size) {
                            val file = fileList[index]
                            // Paths are compared as absolute paths, the same form activeVideoPaths
                            // collects; the result of delete is ignored, so a file that cannot be
                            // removed stays.
                            if (!managedFilePaths!!.contains(file.absolutePath)) {
                                file.delete()
                            }
                            index++
                        }
                    }
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    /**
     * Builds fifth plus "video_splash" on the first call, creates the directory with mkdirs, and
     * caches the path in third; later calls return the cached path without checking that the
     * directory still exists.
     */
    fun splashDir(): String {
        if (this.third as String? == null) {
            this.third = (fifth as String?) + File.separator + "video_splash"
            val file = File(third as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        return third as String
    }

    /**
     * Follows the same lazy pattern as splashDir, with "video_reward_full" cached in first.
     */
    fun rewardFullDir(): String {
        if (this.first as String? == null) {
            this.first = (fifth as String?) + File.separator + "video_reward_full"
            val file = File(first as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        return first as String
    }

    /**
     * Follows the same lazy pattern as splashDir, with "video_default" cached in fourth.
     */
    fun defaultDir(): String {
        if (this.fourth as String? == null) {
            this.fourth = (fifth as String?) + File.separator + "video_default"
            val file = File(fourth as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        return fourth as String
    }

    /**
     * On the first read it invokes the factory producer, then the store producer, then the extras
     * producer, and asks ViewModelProvider for the class in first, so a store that already holds
     * that class hands back its existing instance; the result is cached in fifth and later reads
     * skip the producers.
     */
    override val value: Any?
        get() {
            var viewModel = fifth as ViewModel?
            if (viewModel == null) {
                val factory = (third as Function0<*>).invoke() as ViewModelProvider.Factory
                val store = (second as Function0<*>).invoke() as ViewModelStore
                viewModel = ViewModelProvider(
                    store,
                    factory,
                    (fourth as Function0<*>).invoke() as CreationExtras
                ).get((first as KClass<ViewModel>).java)
                fifth = viewModel
            }
            return viewModel
        }

    override fun isInitialized(): Boolean {
        return fifth != null
    }

    /**
     * Returns the directories in a fixed order (reward/full, splash, brand, default), which is the
     * order trimCache processes them; each listing is paired with its limit from SharedStatics.
     */
    fun cacheDirEntries(): ArrayList<CacheDirEntry> {
        val entries = ArrayList<CacheDirEntry>()
        entries.add(CacheDirEntry(File(rewardFullDir()).listFiles(), SharedStatics.rewardCacheFileLimit))
        entries.add(CacheDirEntry(File(splashDir()).listFiles(), SharedStatics.splashCacheFileLimit))
        // The brand path is created inline with the same lazy pattern as the other getters and
        // cached in second.
        if (this.second as String? == null) {
            this.second = (fifth as String?) + File.separator + "video_brand"
            val file = File(second as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        entries.add(CacheDirEntry(File(second as String).listFiles(), SharedStatics.brandCacheFileLimit))
        entries.add(CacheDirEntry(File(defaultDir()).listFiles(), SharedStatics.defaultCacheFileLimit))
        return entries
    }

    /**
     * Checks that a graph and at least one target exist, then resolves each target, writes the
     * collected ids and arguments into the launch intent and wraps that intent in a task stack.
     */
    fun createTaskStack(): IntentTaskStack {
        val graph = fifth as DestinationGraph?
            ?: throw IllegalStateException("You must call setGraph() before constructing the deep link")
        val destinations = second as ArrayList<DeepLinkTarget>
        if (destinations.isEmpty()) {
            throw IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link")
        }
        val deepLinkIds = ArrayList<Int>()
        val deepLinkArgs = ArrayList<Bundle?>()
        var previous: Destination? = null
        val context = first as Context
        for (target in destinations) {
            val destinationId = target.destinationId
            val destination = findDestination(destinationId)
            if (destination == null) {
                val name = DestinationNames.displayName(context, destinationId)
                throw IllegalArgumentException(
                    "Navigation destination " + name +
                        " cannot be found in the navigation graph " + graph
                )
            }
            // Each id that buildDeepLinkIds returns for this destination, given the previous one,
            // is paired with this target's arguments, so deepLinkIds and deepLinkArgs stay the
            // same length and align by index.
            for (id in destination.buildDeepLinkIds(previous)) {
                deepLinkIds.add(id)
                deepLinkArgs.add(target.arguments)
            }
            previous = destination
        }
        val ids = deepLinkIds.toIntArray()
        val intent = fourth as Intent
        intent.putExtra("android-support-nav:controller:deepLinkIds", ids)
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", deepLinkArgs)
        val taskStack = IntentTaskStack(context)
        // A copy is pushed onto the stack so that the original intent, with its extras, can be
        // attached to every entry.
        val parentIntent = Intent(intent)
        var component = parentIntent.component
        // Without an explicit component the package manager resolves one; if that also fails no
        // parent stack is added, and only the copy ends up on the stack.
        if (component == null) {
            component = parentIntent.resolveActivity(taskStack.sourceContext.packageManager)
        }
        if (component != null) {
            taskStack.addParentStack(component)
        }
        val intents = taskStack.intents
        intents.add(parentIntent)
        // Every intent on the stack, including the parent entries and the copy, carries the
        // original intent; null entries are skipped.
        for (i in 0 until intents.size) {
            intents[i]?.putExtra("android-support-nav:controller:deepLinkIntent", intent)
        }
        return taskStack
    }

    // Breadth-first search through the graph and its nested graphs.
    fun findDestination(destinationId: Int): Destination? {
        val queue = kotlin.collections.ArrayDeque<Destination>()
        // The graph must be set, or the !! below throws; with duplicate ids the match nearest the
        // root wins because nodes are visited level by level.
        val graph = fifth as DestinationGraph?
        queue.addLast(graph!!)
        while (!queue.isEmpty()) {
            val destination = queue.removeFirst()
            if (destination.id == destinationId) {
                return destination
            }
            if (destination is DestinationGraph) {
                val iterator = DestinationGraphIterator(destination)
                while (iterator.hasNext()) {
                    queue.addLast(iterator.next())
                }
            }
        }
        return null
    }

    // Throws when the map already holds an entry for the class.
    fun checkNotRegistered(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
        // first must be a Map keyed by KClass; a key that maps to null counts as not registered,
        // and the exception carries no message.
        if ((first as Map<*, *>)[kClass] != null) {
            throw ClassCastException()
        }
    }

    /**
     * Builds an event record and hands it to the runtime scheduler's executor, so the record is
     * scheduled by ScheduleTask rather than inside this call.
     */
    fun schedule(event: TransportEvent, callback: ScheduleCallback) {
        val target = first as TransportTarget
        val transportName = fifth as String?
        val transformer = third as PayloadTransformer?
            ?: throw NullPointerException("Null transformer")
        val encoding = second as PayloadEncoding?
        val runtime = fourth as EventRuntime
        // The event's priority is applied to the target, and the resulting target, not first
        // itself, goes to the task.
        val eventTarget = target.withPriority(event.priority)
        val builder = EventBuilder()
        builder.metadata = HashMap()
        // Event time and uptime come from two separate clocks on the runtime.
        builder.eventMillis = runtime.eventClock.time()
        builder.uptimeMillis = runtime.uptimeClock.time()
        builder.transportName = transportName
        // The transformer's output must be a ByteArray, or the cast throws a ClassCastException.
        builder.encodedPayload = EncodedData(encoding, transformer.apply(event.payload) as ByteArray)
        builder.code = null
        val productInfo = event.productData
        if (productInfo != null) {
            builder.productId = productInfo.productId
        }
        val record = builder.build()
        val scheduler = runtime.scheduler
        val task = ScheduleTask(scheduler, eventTarget, callback, record, 0)
        scheduler.executor.execute(task)
    }

    /**
     * Runs the same lookup as createTaskStack without building anything, and throws on the first
     * target missing from the graph.
     */
    fun verifyDestinations() {
        for (target in second as ArrayList<DeepLinkTarget>) {
            val destinationId = target.destinationId
            if (findDestination(destinationId) == null) {
                val name = DestinationNames.displayName(first as Context, destinationId)
                throw IllegalArgumentException(
                    StringBuilder("Navigation destination ").append(name).append(
                        " cannot be found in the navigation graph "
                    ).append(fifth as DestinationGraph?).toString()
                )
            }
        }
    }

    override fun onLoaded(ad: AppOpenAdLoader) {
        (first as AppOpenLoadListener?)?.onLoaded(ad)
    }

    /**
     * Drops the failed unit from the shared list in place, then asks the manager to load again
     * from the remaining units with the same listener; for example, units [A, B, C] with B failing
     * retry with [A, C].
     */
    override fun onFailed(error: NullPointerException) {
        val adUnit = third as AdUnitItem?
        val adUnits = second as ArrayList<AdUnitItem?>
        adUnits.remove(adUnit)
        val listener = first as AppOpenLoadListener?
        (fourth as CemAppOpenManager).loadFromUnits(
            fifth as String,
            adUnits,
            listener
        )
    }

    /**
     * first must be a ConstraintLayout.
     */
    override fun getRoot(): View {
        return first as ConstraintLayout
    }

    override fun visitEnd() {
        (third as BinaryAnnotationVisitor).visitEnd()
        // single() throws unless exactly one AnnotationInfo was collected; the list is read only
        // after the inner visitor has been ended.
        val value = AnnotationConstant((second as ArrayList<*>).single() as AnnotationInfo)
        (fourth as BinaryAnnotationVisitor).setArgument(fifth as Identifier?, value)
    }

    /**
     * This method and the other visit methods forward unchanged to the visitor in first; only
     * visitEnd uses the other slots.
     */
    override fun visitAnnotation(classId: ClassIdentifier, name: Identifier?): ArgumentVisitor? {
        return (first as BinaryAnnotationVisitor).visitAnnotation(classId, name)
    }

    override fun visitClassLiteral(name: Identifier?, value: ClassLiteral) {
        (first as BinaryAnnotationVisitor).visitClassLiteral(name, value)
    }

    override fun visit(name: Identifier?, value: Any?) {
        (first as BinaryAnnotationVisitor).visit(name, value)
    }

    override fun visitArray(name: Identifier?): ArrayArgumentVisitor? {
        return (first as BinaryAnnotationVisitor).visitArray(name)
    }

    override fun visitEnum(name: Identifier?, enumClassId: ClassIdentifier, enumEntryName: Identifier) {
        (first as BinaryAnnotationVisitor).visitEnum(name, enumClassId, enumEntryName)
    }

    companion object {
        @JvmStatic
        fun activeVideoPaths(): HashSet<String> {
            val paths = HashSet<String>()
            for (showing in ShowingAd.instances.values) {
                if (showing != null) {
                    val videoItem = showing.videoItem
                    if (videoItem != null) {
                        paths.add(
                            VideoCacheFiles.cacheFile(
                                videoItem.getCacheFolder(),
                                videoItem.getCacheKey()
                            ).absolutePath
                        )
                        paths.add(
                            VideoCacheFiles.downloadingFile(
                                videoItem.getCacheFolder(),
                                videoItem.getCacheKey()
                            ).absolutePath
                        )
                    }
                }
            }
            for (entry in AdCacheHolder.entries.values) {
                if (entry != null) {
                    val videoItem = entry.videoItem
                    if (videoItem != null) {
                        paths.add(
                            VideoCacheFiles.cacheFile(
                                videoItem.getCacheFolder(),
                                videoItem.getCacheKey()
                            ).absolutePath
                        )
                        paths.add(
                            VideoCacheFiles.downloadingFile(
                                videoItem.getCacheFolder(),
                                videoItem.getCacheKey()
                            ).absolutePath
                        )
                    }
                }
            }
            return paths
        }

        @JvmStatic
        fun createQueue(sharedPreferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): AdVideoCache {
            val queue = AdVideoCache()
            queue.third = ArrayDeque<String>()
            queue.first = sharedPreferences
            queue.fifth = "topic_operation_queue"
            queue.second = ","
            queue.fourth = executor
            val deque = queue.third as ArrayDeque<String>
            // The restore runs while holding the deque's lock, which is the same object as third.
            synchronized(deque) {
                (queue.third as ArrayDeque<String>).clear()
                // A missing key reads as "", which leaves the queue empty.
                val stored: String? = (queue.first as SharedPreferences).getString(queue.fifth as String, "")
                // Items are only loaded when the stored string contains the separator: "a,b,"
                // restores [a, b], while a lone "a" restores nothing.
                if (!TextUtils.isEmpty(stored) && stored!!.contains(queue.second as String)) {
                    val split = stored.split(queue.second as String)
                    if (split.isEmpty()) {
                        Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    // Empty pieces, such as the one after a trailing separator, are dropped.
                    for (item in split) {
                        if (!TextUtils.isEmpty(item)) {
                            (queue.third as ArrayDeque<String>).add(item)
                        }
                    }
                }
            }
            return queue
        }
    }
}
