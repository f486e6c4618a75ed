/*
 * Lets one class stand in for many unrelated callback and adapter interfaces: WebView message
 * listening, billing results, ad and bid events, SQL argument binding, image fetcher factories,
 * Kotlin metadata reading and task-to-coroutine bridging. Each instance plays one role, chosen by
 * the integer `kind`, and each method casts the untyped `target` to the type that role needs
 * before forwarding to it. The typed secondary constructors set the kind from the argument's type,
 * and the `Int` constructor builds its own target for a few kinds. Calling a method that belongs
 * to another role makes its cast throw. A companion field can hold one shared instance.
 */
package app.adapter

import activityresult.ResultCallback
import activityresult.ResultData
import ads.ShowCallback
import analytics.EventLogger
import binary.BinaryClass
import boundary.BoundaryCasts
import cache.AdCacheManager
import compat.ContentInfoSource
import connection.ConnectionPoolImpl
import connector.EventConnectorImpl
import constants.ClassLiteral
import coroutines.CancellableCall
import device.OutputState
import enums.EnumIndex
import flow.ForwardingCollector
import kotlinx.coroutines.flow.FlowCollector
import handlers.HandlerCallback
import header.HeaderKind
import header.HeaderReader
import header.StringArrayCollector
import loader.AssetFetcherFactory
import loader.AssetLoader
import app.emoji.DataFetcher
import loader.DelegatingLoader
import app.emoji.LoaderFactory
import app.emoji.ResourceSource
import loader.UriFetcherFactory
import logging.Logs
import lookup.ClassRequest
import measurement.JsonStates
import measurement.OutputSwitch
import androidx.appcompat.view.menu.MenuBuilder
import metadata.ArgumentVisitor
import metadata.ArrayVisitor
import ads.mintegral.MintegralDispatchFunction
import names.ClassIdentifier
import names.Identifier
import peer.PeerFactory
import ports.WebMessagePort
import query.BoundQuery
import reflect.ReflectedClass
import ui.resources.ContextResourceLoader
import result.Failures
import app.databinding.MenuBinding
import settings.AppSettingRepository
import splash.AdListener
import sql.SqlProgram
import sql.SqlQuery
import tasks.Scheduler
import webmessage.WebMessageData
import webmessage.WebMessageHandler
import widget.ToolbarCallback

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHostHelper
import androidx.webkit.WebMessageCompat

import com.android.billingclient.api.ProxyBillingActivityV2
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.manager.CemAppOpenManager
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mbridge.msdk.mbbid.out.BidListennning
import com.mbridge.msdk.mbbid.out.BidResponsed

import java.lang.reflect.InvocationHandler
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

// `kind` tells which role this instance plays; `target` is the object it delegates to.
@Suppress("UNCHECKED_CAST")
class MultiAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
    WebMessageListenerBoundaryInterface,
    BidListennning,
    ResultCallback,
    EventLogger,
    SqlQuery,
    AdListener,
    ResourceSource, UriFetcherFactory, AssetFetcherFactory,
    Flow<Any?>,
    ShowCallback,
    ContentInfoSource,
    OnCompleteListener<Any?>,
    ToolbarCallback,
    ArgumentVisitor,
    MenuBuilder.Callback {

    /**
     * The typed constructors fix the kind from the argument's type, so a `ClassLoader` always
     * yields kind 14 and `findClass` can cast the target back to `ClassLoader`.
     */
    constructor(kotlinJvmBinaryClass: BinaryClass) : this(kotlinJvmBinaryClass, 25)
    constructor(appSettingRepository: AppSettingRepository) : this(appSettingRepository, 12)
    constructor(classLoader: ClassLoader) : this(classLoader, 14)
    /**
     * The context itself is not stored; it is wrapped in a `ContextResourceLoader`, which becomes
     * the target.
     */
    constructor(context: Context) : this(ContextResourceLoader(context, false), 8)
    constructor(info: ContentInfo) : this(info, 20)

    /**
     * Only kinds 4, 24 and 29 get a target here. Any other kind leaves `target` null, so its first
     * cast throws unless the mutable `target` is assigned later.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            4 -> target = LinkedHashMap<Any?, Any?>()
            24 -> {
                target = Any()
                Handler(Looper.getMainLooper(), HandlerCallback(this, 1))
            }
            29 -> {
                target = ConnectionPoolImpl(Scheduler.shared, TimeUnit.MINUTES)
            }
        }
    }

    /**
     * Declares what this listener accepts. `onPostMessage` still checks at run time whether the
     * WebView supports array buffers before it reads a payload.
     */
    override fun getSupportedFeatures(): Array<String> = arrayOf(
        "WEB_MESSAGE_LISTENER",
        "WEB_MESSAGE_ARRAY_BUFFER"
    )

    /**
     * The multiplier is passed unchanged to the bound view's `setFlashSpeed`.
     */
    override fun setSplashSpeed(rateMultiplier: Float) {
        (target as MenuBinding).calraTecView.setFlashSpeed(rateMultiplier)
    }

    /**
     * Sends the derived response code and the intent extras to the activity's receiver, logs any
     * outcome other than full success, and then closes the activity.
     */
    override fun onResult(result: Any?) {
        val activityResult = result as ResultData
        val activity = target as ProxyBillingActivityV2
        val data = activityResult.data
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").a
        val receiver = activity.y
        // With no receiver nothing is sent, but the activity is still finished below.
        receiver?.send(responseCode, data?.extras)
        val resultCode = activityResult.resultCode
        // For example, resultCode -1 with responseCode 0 logs nothing, while resultCode 0 logs
        // even when responseCode is 0.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $responseCode"
            )
        }
        // Runs on every path, so the activity closes whether or not the flow succeeded.
        activity.finish()
    }

    /**
     * `getWrapped`, `getClip`, `getSource`, `getFlags` and the kind-20 `toString` all read the
     * `ContentInfo` given to the ContentInfo constructor.
     */
    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Only the query text comes from here; `bindArguments` supplies the values for its
     * placeholders.
     */
    override fun getSql(): String {
        return (target as BoundQuery).sql
    }

    /**
     * Clears the "open_ads" state before asking for a reload; `onAdFailedToShow` does the same, so
     * both a dismissed ad and a failed show lead to a new load.
     */
    override fun onAdDismissed(network: AdNetwork) {
        val mgr = target as CemAppOpenManager
        mgr.adStates.remove("open_ads")
        CemAppOpenManager.reloadOpenAd(mgr)
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        target as Toolbar
        return false
    }

    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Only logs; the ad state is left as is.
     */
    override fun onAdShowed(network: AdNetwork) {
        Logs.log("onAdShowedCallback: cemOpen ", network.name, CemAppOpenManager.TAG)
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val toolbar = target as Toolbar
        // Providers are asked to prepare the menu only while the overflow menu is closed; when it
        // is open, the mode change is ignored. The private field is looked up on every call, and
        // `getDeclaredField` throws if it is absent.
        if (!toolbar.isOverflowMenuShowing) {
            // The list is iterated as a CopyOnWriteArrayList, so listeners added or removed during
            // the loop do not break iteration.
            // The toolbar's MenuHostHelper (not public) walks that list; each menu provider prepares the menu.
            val helper = Toolbar::class.java.getDeclaredField("mMenuHostHelper").apply { isAccessible = true }
            (helper.get(toolbar) as MenuHostHelper).onPrepareMenu(menu)
        }
    }

    /**
     * Each call creates a new fetcher for the given path; the target is not read here.
     */
    override fun buildAssetFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.DataFetcher<Any> {
        return com.bumptech.glide.load.data.AssetPathDataFetcher(manager, path, 0)
    }

    /**
     * The target must be a `ContentResolver` for this role.
     */
    override fun buildUriFetcher(uri: Uri): com.bumptech.glide.load.data.DataFetcher<Any> {
        return com.bumptech.glide.load.data.LocalUriDataFetcher(target as ContentResolver, uri, 0)
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * Every event goes out under the same fixed origin and name, and only the bundle changes
     * between calls.
     */
    override fun logAppEvent(param: Bundle) {
        (target as EventConnectorImpl).logEvent("clx", "_ae", param)
    }

    /**
     * Positions start at 1, matching SQLite's 1-based parameters, so slot 0 of each array is never
     * read. Codes 1 to 5 bind a long, double, string, blob or null, and any other code leaves that
     * position untouched. For example, `bindingTypes` [x, 3, 1] binds `stringBindings[1]` at 1 and
     * `longBindings[2]` at 2. A null string or blob under code 3 or 4 throws at `!!`.
     */
    override fun bindArguments(statement: SqlProgram) {
        val query = target as BoundQuery
        for (i in 1 until query.bindingTypes.size) {
            when (query.bindingTypes[i]) {
                1 -> statement.bindLong(i, query.longBindings[i])
                2 -> statement.bindDouble(i, query.doubleBindings[i])
                3 -> statement.bindString(i, query.stringBindings[i]!!)
                4 -> statement.bindBlob(i, query.blobBindings[i]!!)
                5 -> statement.bindNull(i)
            }
        }
    }

    /**
     * Builds a JSON object whose `noOutputDevice` flag is true only when the chosen output type
     * maps to 1 in `OutputSwitch.mapping`.
     */
    fun createOutputState(view: View): JSONObject {
        var noOutputDevice = false
        val state = JsonStates.create(0, 0, 0, 0)
        val uiModeManager = com.bumptech.glide.SharedStatics.uiModeManager
        // `OutputState.outputType` is consulted only in television UI mode; otherwise the fixed
        // type 2 is looked up instead.
        val outputType = if (uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            OutputState.outputType
        } else {
            2
        }
        when (OutputSwitch.mapping[EnumIndex.ordinal(outputType)]) {
            1 -> noOutputDevice = true
        }
        // If `put` throws, the error is logged and the object is returned without the key.
        try {
            state.put("noOutputDevice", noOutputDevice)
        } catch (e: JSONException) {
            com.bumptech.glide.OmidLogger.logError("Error with setting output device status", e)
        }
        return state
    }

    override fun onAdClicked() { }

    /**
     * Turns a finished task into one outcome for the waiting call. The exception is checked first,
     * so any task with an exception resumes with a failure wrapper. Without one, a cancelled task
     * cancels the call and any other task resumes it with the task's result.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val cont = target as CancellableCall
        if (exception == null) {
            if (task.isCanceled) {
                cont.cancel(null)
            } else {
                cont.resumeWith(task.result)
            }
        } else {
            cont.resumeWith(Failures.create(exception))
        }
    }

    /**
     * The dispatch function receives null here. `onSuccessed` passes the bid id, which is also
     * null when no response object arrives, so the callee cannot tell those two cases apart by the
     * argument alone.
     */
    override fun onFailed(errorMsg: String?) {
        Logs.log("onFailed: ", errorMsg, "MintegralInterstitialAdManager")
        (target as MintegralDispatchFunction).invoke(null)
    }

    /**
     * Each JS port is wrapped and goes with the message. With array-buffer support, payload type
     * 0 is a string and type 1 is an array buffer; any other type gives null, and the message is
     * dropped without reaching the handler. Without that support, the plain `data` string is used.
     */
    override fun onPostMessage(
        webView: WebView,
        jsMessage: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        responseHandler: InvocationHandler,
    ) {
        val webMsgBI = BoundaryCasts.cast(WebMessageBoundaryInterface::class.java, jsMessage) as WebMessageBoundaryInterface
        // A message without ports yields an empty array, so the message built below always carries
        // a non-null port array.
        val jsPorts = webMsgBI.ports.orEmpty()

        // Every message type built below shares the same wrapped port array.
        val appPorts = jsPorts.map { jsPort ->
            WebMessagePort(21, false).apply {
                val boundaryPort = BoundaryCasts.cast(WebMessagePortBoundaryInterface::class.java, jsPort)
                        as WebMessagePortBoundaryInterface
                delegate = boundaryPort
            }
        }.toTypedArray()

        val platformMsg: WebMessageData? = when {
            WebFeatures.messageArrayBuffer.isSupportedByWebView() -> {
                val payload = webMsgBI.messagePayload
                val platformPayload = BoundaryCasts.cast(WebMessagePayloadBoundaryInterface::class.java, payload)
                        as WebMessagePayloadBoundaryInterface
                when (platformPayload.type) {
                    WebMessageCompat.TYPE_STRING -> WebMessageData(platformPayload.asString, appPorts)
                    WebMessageCompat.TYPE_ARRAY_BUFFER -> WebMessageData(platformPayload.asArrayBuffer, appPorts)
                    else -> null
                }
            }
            else -> WebMessageData(webMsgBI.data, appPorts)
        }

        // The reply proxy's peer comes from `getOrCreatePeer`, given a factory that wraps the
        // proxy. That peer is cast to `ReplyProxy` and passed to the target handler along with the
        // message.
        if (platformMsg != null) {
            val replyProxyBI: IsomorphicObjectBoundaryInterface =
                BoundaryCasts.cast(JsReplyProxyBoundaryInterface::class.java, responseHandler)
                        as JsReplyProxyBoundaryInterface
            val peerFactory = PeerFactory(replyProxyBI, 1)
            val peer = replyProxyBI.getOrCreatePeer(peerFactory) as ReplyProxy
            val handler = target as WebMessageHandler
            handler.onPostMessage(webView, platformMsg, sourceOrigin, isMainFrame, peer)
        }
    }

    /**
     * The bid id may be null if the response object is null; it is logged and forwarded either
     * way.
     */
    override fun onSuccessed(bidToken: BidResponsed?) {
        Logs.log("onSuccessed: ", bidToken?.bidId, "MintegralInterstitialAdManager")
        (target as MintegralDispatchFunction).invoke(bidToken?.bidId)
    }

    /**
     * Turns a class identifier into a JVM binary name and loads it through the target loader. For
     * example, package `a.b` and relative name `Outer.Inner` give "a.b.Outer$Inner", while the
     * root package gives just "Outer$Inner". A class the loader cannot find yields null rather
     * than an exception.
     */
    fun findClass(request: ClassRequest): ReflectedClass? {
        val classId = request.classId
        val packageName = classId.packageName()
        val relativeName = classId.relativeName().asString()
        // nested classes are separated by '$' in binary names
        val binaryName = relativeName.replace('.', '$')
        val fullName = if (!packageName.isRoot()) packageName.asString() + "." + binaryName else binaryName
        val found = AdCacheManager.tryLoadClass(target as ClassLoader, fullName)
        return if (found != null) ReflectedClass(found) else null
    }

    /**
     * Collects the target flow and hands only its non-null values to `collector`.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each call to `collect` starts a new collection of the target flow in the caller's
        // coroutine.
        val forwarding = ForwardingCollector(collector, 0)
        (target as Flow<Any?>).collect(forwarding)
    }

    /**
     * Logs the error, then clears the ad state and reloads just as a dismissal does.
     */
    override fun onAdFailedToShow(adError: String) {
        Logs.log("onAdFailedToShowCallback: cemOpen ", adError, CemAppOpenManager.TAG)
        val mgr = target as CemAppOpenManager
        mgr.adStates.remove("open_ads")
        CemAppOpenManager.reloadOpenAd(mgr)
    }

    /**
     * Only kind 20 describes its target; every other kind falls back to the default `Object` text.
     */
    override fun toString() = when (kind) {
        20 -> "ContentInfoCompat{${target as ContentInfo}}"
        else -> super.toString()
    }

    override fun visitFinished() { }

    /**
     * Nested annotations, class literals and enum entries are not recorded. Returning null here
     * tells the reader to skip the nested annotation's arguments.
     */
    override fun visitAnnotation(classId: ClassIdentifier, name: Identifier): ArgumentVisitor? = null

    override fun visitClassLiteral(name: Identifier, value: ClassLiteral) { }

    /**
     * Copies known header keys into the target reader. A value of the wrong type, or an empty "xs"
     * string, is ignored and keeps the earlier value. An unknown id under "k" becomes
     * `HeaderKind.UNKNOWN` rather than null.
     */
    override fun setMetadataField(name: Identifier, value: Any?) {
        val key = name.asString()
        val reader = target as HeaderReader
        if ("k" == key) {
            if (value is Int) {
                val headerKind = HeaderKind.byId[value]
                reader.kind = headerKind ?: HeaderKind.UNKNOWN
            }
        } else if ("mv" == key) {
            if (value is IntArray) {
                reader.metadataVersion = value
            }
        } else if ("xs" == key) {
            if (value is String && value.isNotEmpty()) {
                reader.extraString = value
            }
        } else if ("xi" == key) {
            if (value is Int) {
                reader.extraInt = value
            }
        } else if ("pn" == key && value is String && value.isNotEmpty()) {
            // accepted but not stored
        }
    }

    /**
     * Only the "d1" and "d2" arrays are read, each through a string collector that refers back to
     * this instance with index 0 or 1. Any other array is skipped by returning null.
     */
    override fun visitValueArray(name: Identifier): ArrayVisitor? {
        return when (name.asString()) {
            "d1" -> StringArrayCollector(this, 0)
            "d2" -> StringArrayCollector(this, 1)
            else -> null
        }
    }

    override fun visitEnumEntry(name: Identifier, classId: ClassIdentifier, entryName: Identifier) { }

    /**
     * Kind 9 loads from the target `AssetManager`; every other kind builds a loader that delegates
     * back to this instance.
     */
    override fun build(factory: LoaderFactory): DataFetcher<*> {
        return when (kind) {
            9 -> AssetLoader(0, target as AssetManager, this)
            else -> DelegatingLoader(this)
        }
    }

    companion object {
        /**
         * A mutable shared slot; nothing in this class assigns it.
         */
        @JvmField
        var instance: MultiAdapter? = null
    }
}
