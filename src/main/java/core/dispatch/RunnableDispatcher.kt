/*
 * Runs one small deferred action on whatever thread executes it, picking the action by kind and
 * casting target and argument to the types that branch expects. Kind 0 installs a provider into a
 * DeferredProvider exactly once and hands it to the pending handler. Kind 1 either queues a
 * provider or adds its value to a LazyProviderSet. Kinds 3 and 19 turn a call's result or
 * Exception into a future or task outcome. Kinds 5 and 8 do follow-up work in a finally block or
 * after a caught failure, so the next serial task runs or a waiting thread is released. Most
 * remaining kinds forward target and argument to a single call, and a mismatched kind and object
 * pair fails with ClassCastException only when run() reaches the cast.
 */
package core.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.view.MotionEvent
import android.webkit.WebView

import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.res.ResourcesCompat.FontCallback

import callback.ResultCallback

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.vungle.ads.VungleError

import executors.CustomThreadFactory
import executors.DelegatingScheduledFuture
import futures.ResolvableFuture
import inject.DeferredHandler
import inject.Provider
import metadata.PendingUpdate
import params.ParameterStore
import reporting.ReportSender
import serial.SerialExecutor
import settings.FlagStore
import transport.SendPriority
import transport.runtime.TransportService
import transport.runtime.TransportTarget

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runnable whose work is selected by [kind].
 */
class RunnableDispatcher(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val deferred = target as DeferredProvider
                val provider = argument as Provider
                // The delegate is compared by identity with the EMPTY sentinel. A second provide
                // is rejected before any state changes.
                if (deferred.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                } else {
                    // Reading and clearing the pending handler and setting the delegate in one
                    // lock on deferred means two threads cannot both take the same handler.
                    val handler: DeferredHandler? = synchronized(deferred) {
                        val pending: DeferredHandler? = deferred.handler
                        deferred.handler = null
                        deferred.delegate = provider
                        pending
                    }

                    // The handler runs after the lock is released. This branch expects a handler
                    // to be pending, because !! throws NullPointerException when there is none.
                    handler!!.handle(provider)
                    return
                }
            }

            1 -> {
                val lazySet = target as LazyProviderSet
                val provider = argument as Provider
                synchronized(lazySet) {
                    // While values is still null, providers are only queued and not resolved. Once
                    // values exists, provider.get() is called at once, inside the lock.
                    if (lazySet.values == null) {
                        lazySet.pending.add(provider)
                    } else {
                        lazySet.values!!.add(provider.get())
                    }
                }
                return
            }

            2 -> {
                val factory = target as CustomThreadFactory
                // The priority and the optional StrictMode policy apply to the current thread, so
                // they must be set before the wrapped runnable starts.
                Process.setThreadPriority(factory.priority)
                if (factory.threadPolicy != null) {
                    StrictMode.setThreadPolicy(factory.threadPolicy!!)
                }
                (argument as Runnable).run()
                return
            }

            3 -> {
                val callable = target as Callable<Any?>
                val completer: ResolvableFuture =
                    (argument as DelegatingScheduledFuture).completer
                try {
                    // The completer gets the callable's value or the Exception it throws.
                    // Throwables that are not Exceptions, such as Errors, are not caught here.
                    completer.set(callable.call())
                } catch (e: Exception) {
                    completer.setException(e)
                }
                return
            }

            4 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters?, false)
                return
            }

            5 -> {
                val command = target as Runnable
                val executor = argument as SerialExecutor
                try {
                    // If command throws, scheduleNext still runs in finally, so the serial queue
                    // keeps moving while the exception propagates.
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
                return
            }

            6 -> {
                (target as FlagStore).setFlag(argument as String?, false)
                return
            }

            7 -> {
                val update: PendingUpdate = target as PendingUpdate
                // The argument must be a List; it is written under the key held by the pending
                // update.
                update.store.write(update.key, argument as List<*>)
                return
            }

            8 -> {
                val sender: ReportSender = target as ReportSender
                // The latch is counted down after the try, so a thread waiting on it is released
                // whether the upload succeeded or threw an Exception.
                try {
                    // A copy of the transport context is used with HIGHEST priority; the stored
                    // context itself is passed to withPriority unchanged.
                    val context: TransportTarget =
                        (sender.transport.context as TransportTarget).withPriority(SendPriority.HIGHEST)
                    TransportService.getInstance().uploader.upload(context, 1)
                } catch (e: Exception) {
                    // Flushing is best effort; failures are ignored
                }
                (argument as CountDownLatch).countDown()
                return
            }

            9 -> {
                (target as FontCallback).onFontRetrieved(argument as Typeface)
                return
            }

            10 -> {
                val activity = target as androidx.activity.ComponentActivity
                val dispatcher: OnBackPressedDispatcher = argument as OnBackPressedDispatcher
                val observer =
                    androidx.activity.BackInvokedDispatcherObserver(
                        dispatcher,
                        activity
                    )
                // The observer is built from the dispatcher and the activity, and it receives
                // lifecycle events only from this call on.
                activity.lifecycle.addObserver(observer)
                return
            }

            11 -> {
                // Both casts allow null, so null store or map values reach putAll unchanged.
                ParameterStore.putAll(target as ParameterStore?, argument as HashMap<String, Any>?)
                return
            }

            12 -> {
                // Kinds 12 to 17 each pass target and argument, both allowed to be null, to a
                // single static recording call.
                AppLovinFullscreenActivity.setCloseDelay(
                    target as AppLovinFullscreenActivity?,
                    argument as Long?
                )
                return
            }

            13 -> {
                com.applovin.impl.adview.AdViewController.recordAd(
                    target as com.applovin.impl.adview.AdViewController?,
                    argument as AppLovinAd?
                )
                return
            }

            14 -> {
                com.applovin.impl.adview.AdViewController.recordTouch(
                    target as com.applovin.impl.adview.AdViewController?,
                    argument as MotionEvent?
                )
                return
            }

            15 -> {
                com.applovin.impl.adview.AdViewController.recordWebView(
                    target as com.applovin.impl.adview.AdViewController?,
                    argument as WebView?
                )
                return
            }

            16 -> {
                com.applovin.impl.sdk.nativeAd.NativeAdLoadListener.recordLoaded(
                    target as com.applovin.impl.sdk.nativeAd.NativeAdLoadListener?,
                    argument as AppLovinNativeAdImpl?
                )
                return
            }

            17 -> {
                AppLovinAdapterAdViewListener.recordLoaded(
                    target as AppLovinAdapterAdViewListener?,
                    argument as AppLovinAd?
                )
                return
            }

            18 -> {
                (target as com.google.firebase.messaging.IntentHandler).handle(argument as Intent?)
                return
            }

            19 -> {
                val task: TaskCompletionSource<Any?> = argument as TaskCompletionSource<Any?>
                // Any Exception from call() fails the task, so listeners on the task see the failure
                // instead of it being lost on this thread.
                try {
                    // Whatever call() returns, including null, becomes the task's result.
                    task.setResult((target as com.google.firebase.messaging.TaskBody).call())
                } catch (e: Exception) {
                    task.setException(e)
                }
                return
            }

            // Kinds 20 to 24 each forward the VungleError to a different receiver's recordError,
            // and null passes through the nullable casts.
            20 -> {
                com.vungle.ads.AdState.recordError(target as com.vungle.ads.AdState?, argument as VungleError?)
                return
            }

            21 -> {
                com.vungle.ads.AdListener.recordError(target as com.vungle.ads.AdListener?, argument as VungleError?)
                return
            }

            22 -> {
                com.vungle.ads.AdEventListener.recordError(target as com.vungle.ads.AdEventListener?, argument as VungleError?)
                return
            }

            23 -> {
                com.vungle.ads.internal.AdLoader.recordError(target as com.vungle.ads.internal.AdLoader?, argument as VungleError?)
                return
            }

            24 -> {
                com.vungle.ads.internal.AdPresenter.recordError(target as com.vungle.ads.internal.AdPresenter?, argument as VungleError?)
                return
            }

            // Kinds 25 to 28 pass a download, URL string, callback or WebView to a single receiver
            // call.
            25 -> {
                com.vungle.ads.internal.load.AssetLoader.recordDownload(
                    target as com.vungle.ads.internal.load.AssetLoader?,
                    argument as com.vungle.ads.internal.downloader.CompletedDownload?
                )
                return
            }

            26 -> {
                com.vungle.ads.internal.network.NetworkClient.recordUrl(
                    target as com.vungle.ads.internal.network.NetworkClient?,
                    argument as String?
                )
                return
            }

            27 -> {
                com.vungle.ads.internal.platform.Platform.recordCallback(
                    target as com.vungle.ads.internal.platform.Platform?,
                    argument as ResultCallback?
                )
                return
            }

            28 -> {
                com.vungle.ads.internal.ui.AdWebViewClient.recordWebView(
                    target as com.vungle.ads.internal.ui.AdWebViewClient?,
                    argument as WebView?
                )
                return
            }

            else -> {
                // Any kind not listed above lands here. Here target is the Context and argument is
                // the holder, the opposite of the order in bindContext's parameters.
                com.vungle.ads.internal.util.ContextHolder.bindContext(
                    target as Context?,
                    argument as com.vungle.ads.internal.util.ContextHolder?
                )
                return
            }
        }
    }
}
