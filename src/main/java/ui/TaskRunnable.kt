/*
 * Runs one of many small deferred actions against target, chosen by taskId, so one Runnable class
 * serves many unrelated jobs. Each case casts target to the type it expects, so the id and the
 * target must be passed as a matching pair; a mismatch fails with ClassCastException. The cases
 * cover emoji font metadata loading, flushing key data and queued preferences, and showing
 * app-open ads with a backup unit. Others handle popups, soft input, activity recreation across
 * API levels, process-level pause and stop, a color-cycling view and hand-offs into several ad and
 * messaging SDKs.
 */
package ui

import actions.PendingAction
import adformat.AdFormatManager
import adsession.AdSessionManager
import adunit.AdUnitManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Trace
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.FullyDrawnReporter
import androidx.core.content.ContextCompat
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.FontRequestMetadataLoader
import androidx.fragment.app.Fragment
import androidx.fragment.app.ViewVisibility
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleTracker
import callback.CallbackAdapter
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.AFLogger
import com.norribex.admodule.data.AdManager
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.ledrunning.CemApplication
import com.norribex.ledrunning.ui.viewcustom.CustomCalraTecView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.messaging.IntentRequest
import com.vungle.ads.AdState
import common.AdConfigStore
import common.PreferencesQueue
import display.AnchoredPopup
import display.OpenAdHolder
import emojidata.MetadataStore
import androidx.core.provider.FontsContractCompat.FontInfo as FontResult
import jobs.PostedAction
import keys.SerializableKeys
import kotlin.jvm.functions.Function1
import listeners.AdShowListener
import loading.MetadataLoadCallback
import metadata.KeyValueStore
import recreation.ActivityRecreationSupport
import recreation.LifecycleWatcher
import scheduled.DeferredTask
import session.SessionMetadata
import tasks.DispatchTask
import utils.SharedUtils
import work.WorkQueue
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.util.Collections
import java.util.HashMap

class TaskRunnable(obj: Any?, id: Int) : Runnable {
    /**
     * The object the selected case works on; its expected type is fixed by taskId.
     */
    @JvmField
    val target: Any?
    @JvmField
    val taskId: Int

    // Loads the emoji font and hands the resulting metadata (or the failure) to the loader's callback.
    private fun createMetadata() {
        val loader = target as FontRequestMetadataLoader
        synchronized(loader.lock) {
            // The loader's lock guards callback; if no callback is registered when the method
            // starts, it returns without fetching the font.
            if (loader.callback == null) {
                return
            }
        }
        try {
            val fontResult: FontResult = loader.retrieveFontInfo()
            val resultCode: Int = fontResult.resultCode
            if (resultCode == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                synchronized(loader.lock) {}
            }
            // Every code other than OK, FONT_UNAVAILABLE included, is thrown into the catch below
            // and reported through onFailed.
            if (resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // Each Trace.beginSection is paired with an endSection in a finally block, so trace
            // sections stay balanced even when typeface or metadata creation throws.
            val metadataStore: MetadataStore = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                loader.request!!
                val context: Context? = loader.context
                val fonts = arrayOf(fontResult)
                Trace.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface: Typeface? = try {
                    TypefaceCompat.createFromFontInfo(context!!, null, fonts, Typeface.NORMAL)
                } finally {
                    Trace.endSection()
                }
                // The font file named by the result URI is memory-mapped; a null buffer or a null
                // typeface sends control to the failure path.
                val buffer: MappedByteBuffer? = SharedUtils.mapFile(loader.context, fontResult.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    MetadataStore(typeface, SharedUtils.readMetadata(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // callback is read again under the lock instead of being reused from the entry check,
            // so a callback removed during loading is not called.
            synchronized(loader.lock) {
                val callback: MetadataLoadCallback? = loader.callback
                if (callback != null) {
                    callback.onLoaded(metadataStore)
                }
            }
            // cleanUp runs on both the success and the failure path, after the callback has been
            // told.
            loader.cleanUp()
        } catch (error: Throwable) {
            synchronized(loader.lock) {
                val callback: MetadataLoadCallback? = loader.callback
                if (callback != null) {
                    callback.onFailed(error)
                }
            }
            loader.cleanUp()
        }
    }

    override fun run() {
        when (taskId) {
            0 -> {
                val workScheduler: WorkScheduler = target as WorkScheduler
                (workScheduler.workQueue as WorkQueue).enqueue(DispatchTask(workScheduler, 7))
                return
            }
            1 -> {
                val serializableKeys: SerializableKeys = target as SerializableKeys
                // pendingWrite is cleared first. The key map is snapshotted only if keysRef is
                // marked, and it is unmarked under the same lock. The file write happens outside
                // that lock.
                serializableKeys.pendingWrite.set(null)
                var unmodifiableMap: Map<*, *>? = null
                synchronized(serializableKeys) {
                    val atomicMarkableReference = serializableKeys.keysRef
                    if (atomicMarkableReference.isMarked) {
                        val keyValueStore: KeyValueStore = atomicMarkableReference.getReference() as KeyValueStore
                        synchronized(keyValueStore) {
                            // The entries are copied into a new HashMap under the store's own lock
                            // and wrapped read-only, so the write below sees a fixed snapshot.
                            unmodifiableMap = Collections.unmodifiableMap(HashMap(keyValueStore.entries))
                        }
                        // The mark is cleared and the same store reference kept, so a later pass
                        // skips writing until something marks it again.
                        atomicMarkableReference.set(
                            atomicMarkableReference.getReference() as KeyValueStore,
                            false
                        )
                    }
                }
                // A null snapshot means keysRef was not marked, and nothing is written.
                if (unmodifiableMap != null) {
                    val sessionMetadata: SessionMetadata = serializableKeys.sessionMetadata
                    sessionMetadata.fileStore.writeKeyData(
                        sessionMetadata.sessionId,
                        unmodifiableMap,
                        serializableKeys.isInternal
                    )
                }
                return
            }
            2 -> {
                val cemAppOpenManager: CemAppOpenManager = target as CemAppOpenManager
                val application: CemApplication = cemAppOpenManager.application
                // All three ad managers are pointed at the current activity before any ad is
                // chosen.
                AdUnitManager.getInstance(application).setActivity(cemAppOpenManager.activityRef.get())
                AdFormatManager.getInstance(application).setActivity(cemAppOpenManager.activityRef.get())
                AdSessionManager.getInstance(application).setActivity(cemAppOpenManager.activityRef.get())
                val manager: AdManager? = AdConfigStore.getAdManager()
                val placementItem: PlacementItem? = manager?.placementList?.get("open_ads")
                val tag: String = CemAppOpenManager.TAG
                // A missing AdManager, a missing "open_ads" placement or enable set to false ends
                // the task without showing anything.
                if (placementItem == null || !placementItem.enable) {
                    Log.d(tag, "showAds disable")
                    return
                }
                val openAds = cemAppOpenManager.openAds
                val openAd: OpenAdHolder? = openAds.get(placementItem.adsUnit)
                // With no ad loaded for the placement's unit, a reload is started and the
                // "open_backup" ad is shown instead. If that ad is missing too, it is requested
                // and nothing is shown this time.
                if (openAd == null) {
                    Log.d(tag, "showAdIfAvailable: cemOpen = null")
                    CemAppOpenManager.loadOpenAd(cemAppOpenManager)
                    Log.d(tag, "showAdBackUp: open_backup")
                    val backupAd: OpenAdHolder? = openAds.get("open_backup")
                    if (backupAd == null) {
                        Log.d(tag, "showAdBackUp: cemOpenAd null")
                        cemAppOpenManager.loadAd("open_backup", null)
                        return
                    }
                    val activity = cemAppOpenManager.activityRef.get()
                    val callbackAdapter = CallbackAdapter()
                    callbackAdapter.owner = cemAppOpenManager
                    backupAd.show(activity, callbackAdapter)
                    return
                }
                // The primary ad is shown with AdShowListener, and the backup ad with a
                // CallbackAdapter whose owner is the manager.
                openAd.show(cemAppOpenManager.activityRef.get(), AdShowListener(cemAppOpenManager, 7))
                return
            }
            3 -> {
                val popup: AnchoredPopup = target as AnchoredPopup
                val containerView: View = popup.containerView
                // The popup is shown only on an attached container; a failure in showAtLocation is
                // logged and the popup dismissed, so the exception does not leave run.
                if (!containerView.isAttachedToWindow) {
                    Log.w("PopupWindow", "ContainerView is not attached to the window")
                    return
                }
                try {
                    popup.showAtLocation(containerView, Gravity.BOTTOM, 0, 0)
                    return
                } catch (e: Exception) {
                    Log.e("PopupWindow", "Failed to show PopupWindow: " + e.message)
                    popup.dismiss()
                    return
                }
            }
            4 -> {
                val activity: Activity = target as Activity
                // Finishing activities are left alone; on API 28 and above plain recreate() is
                // used.
                if (activity.isFinishing) {
                    return
                }
                val sdkInt: Int = Build.VERSION.SDK_INT
                if (sdkInt >= Build.VERSION_CODES.P) {
                    activity.recreate()
                    return
                }
                // API 26 and 27 relaunch the activity through the activity thread instead of recreate().
                val needsRelaunch = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1
                val relaunchMethod: Method? = ActivityRecreationSupport.relaunchMethod
                // The reflective path needs a stop method (stopMethod or legacyStopMethod) and, on
                // API 26 or 27, a relaunch method. For example, API 27 with relaunchMethod null
                // makes this test false and falls through to plain recreate().
                if ((!needsRelaunch || relaunchMethod != null)
                    && (ActivityRecreationSupport.stopMethod != null || ActivityRecreationSupport.legacyStopMethod != null)
                ) {
                    try {
                        // The token and the main thread are read reflectively; a null from either
                        // skips to plain recreate() below.
                        val token = ActivityRecreationSupport.tokenField.get(activity)
                        if (token != null) {
                            val mainThread = ActivityRecreationSupport.mainThreadField.get(activity)
                            if (mainThread != null) {
                                val application: Application = activity.application
                                // The watcher is registered for lifecycle callbacks before the
                                // relaunch, and an action carrying the watcher and token is posted
                                // to the main handler ahead of it.
                                val watcher = LifecycleWatcher(activity)
                                application.registerActivityLifecycleCallbacks(watcher)
                                val mainHandler: Handler = ActivityRecreationSupport.mainHandler
                                mainHandler.post(PostedAction(4, watcher, token))
                                try {
                                    if (needsRelaunch) {
                                        // The arguments are passed by position, so their count and
                                        // order must match the reflected relaunch method's
                                        // parameters.
                                        relaunchMethod!!.invoke(
                                            mainThread, token, null, null, 0, false, null, null, false, false
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    // Posted in finally, so the follow-up action with the
                                    // application and watcher is queued even when the relaunch
                                    // call throws.
                                    mainHandler.post(PostedAction(5, application, watcher))
                                }
                                return
                            }
                        }
                    } catch (ignored: Throwable) {
                    }
                }
                activity.recreate()
                return
            }
            5 -> {
                (target as PendingAction).invoke()
                return
            }
            6 -> {
                (target as CarouselLayoutManager).let { it.setCarouselAlignment(it.carouselAlignment) }
                return
            }
            7 -> {
                val view: View = target as View
                (ContextCompat.getSystemService(view.getContext(), InputMethodManager::class.java)!!).showSoftInput(
                    view,
                    InputMethodManager.SHOW_IMPLICIT
                )
                return
            }
            8 -> {
                DeferredTask.runDeferred(target as DeferredTask)
                return
            }
            9 -> {
                val executor = target as androidx.activity.LatestRunnableExecutor
                // A null pending runnable ends the task. The field is cleared only after run()
                // returns, so a runnable that throws stays set.
                val pending: Runnable =
                    executor.pendingRunnable ?: return
                pending.run()
                executor.pendingRunnable = null
                return
            }
            10 -> {
                (target as FullyDrawnReporter).fullyDrawnReported()
                return
            }
            11 -> {
                createMetadata()
                return
            }
            12 -> {
                // INVISIBLE hides every view in the list while keeping its layout space.
                ViewVisibility.setAll(target as ArrayList<View>, View.INVISIBLE)
                return
            }
            13 -> {
                (target as Fragment).startPostponedEnterTransition()
                return
            }
            14 -> {
                val processOwner: ProcessLifecycleTracker = target as ProcessLifecycleTracker
                val registry: LifecycleRegistry = processOwner.registry
                // ON_PAUSE is sent only when resumedCounter is zero. ON_STOP is sent only when startedCounter
                // is zero and pauseSent was set, whether by this call or by an earlier one.
                if (processOwner.resumedCounter == 0) {
                    processOwner.pauseSent = true
                    registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE)
                }
                // Example: with resumedCounter 0 and startedCounter 1, only ON_PAUSE is sent. A
                // later run with startedCounter 0 sends ON_STOP because pauseSent is still true.
                if (processOwner.startedCounter == 0) {
                    if (processOwner.pauseSent) {
                        registry.handleLifecycleEvent(LifecycleEvent.ON_STOP)
                        processOwner.stopSent = true
                        return
                    }
                    return
                }
                return
            }
            15 -> {
                val customCalraTecView: CustomCalraTecView = target as CustomCalraTecView
                // Each tick redraws, then advances colorIndex and wraps it to 0 at the end of
                // colorList. With three colors, index 2 becomes 3 and resets to 0.
                customCalraTecView.postInvalidate()
                val nextIndex: Int = customCalraTecView.colorIndex + 1
                customCalraTecView.colorIndex = nextIndex
                if (nextIndex >= customCalraTecView.colorList.size) {
                    customCalraTecView.colorIndex = 0
                }
                // The runnable re-posts itself after frameDelay, so every tick schedules the next
                // one.
                customCalraTecView.animationHandler.postDelayed(
                    customCalraTecView.animationRunnable,
                    customCalraTecView.frameDelay
                )
                return
            }
            16 -> {
                AppLovinFullscreenActivity.close(target as AppLovinFullscreenActivity)
                return
            }
            17 -> {
                com.applovin.exoplayer2.ui.PlayerControlView.hide(target as com.applovin.exoplayer2.ui.PlayerControlView)
                return
            }
            18 -> {
                MessagingServiceImpl.deliver(target as AppLovinCommunicatorMessage)
                return
            }
            19 -> {
                // Ids 19, 20 and 21 all run their ActionTask the same way.
                com.applovin.impl.sdk.ActionTask.run(target as com.applovin.impl.sdk.ActionTask)
                return
            }
            20 -> {
                com.applovin.impl.sdk.ActionTask.run(target as com.applovin.impl.sdk.ActionTask)
                return
            }
            21 -> {
                com.applovin.impl.sdk.ActionTask.run(target as com.applovin.impl.sdk.ActionTask)
                return
            }
            22 -> {
                MaxNativeAdView.relayout(target as MaxNativeAdView)
                return
            }
            23 -> {
                MaxAdPlacer.clearAds(target as MaxAdPlacer)
                return
            }
            24 -> {
                (target as Function1<Any?, *>).invoke(AFLogger)
                return
            }
            25 -> {
                (target as com.google.android.material.timepicker.RadialLayout).positionChildrenOnCircle()
                return
            }
            26 -> {
                val preferencesQueue: PreferencesQueue = target as PreferencesQueue
                // The queue is locked for the whole join and commit, so entries cannot change
                // mid-write. Each entry is followed by the separator, so a queue ["a", "b"] with
                // "," is stored as "a,b,". commit() writes synchronously on this thread.
                synchronized(preferencesQueue.queue) {
                    val editor: SharedPreferences.Editor =
                        preferencesQueue.preferences.edit()
                    val key = preferencesQueue.queueKey
                    val builder = StringBuilder()
                    for (s in preferencesQueue.queue) {
                        builder.append(s)
                        builder.append(preferencesQueue.separator)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
                return
            }
            27 -> {
                val request: IntentRequest = target as IntentRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.action + " finishing."
                )
                // trySetResult completes the waiting task with null and does nothing if the task
                // has already completed.
                request.taskCompletionSource.trySetResult(null)
                return
            }
            28 -> {
                com.vungle.ads.JobRunner.run(target as com.vungle.ads.internal.executor.QueuedJob)
                return
            }
            else -> {
                // Every taskId not matched above, not only 29, marks target as a shown AdState.
                AdState.markShown(target as AdState)
                return
            }
        }
    }

    init {
        target = obj
        taskId = id
    }
}
