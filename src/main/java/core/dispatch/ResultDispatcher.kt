/*
 * Implements several callback interfaces in one class, with the constructor's kind choosing which
 * branch each method runs. getComponent returns executors, transports or an installation value
 * built from the container. onResult forwards a state event to a listener. apply either reads
 * transport contexts from a SQLite database, encodes a crash report as UTF-8 bytes, or reads one
 * field of an ad response. onFailure logs, while onComplete and handle do nothing. Every
 * kind-based method ends in an else branch, so an instance used through an interface its kind was
 * not chosen for still runs that interface's default branch instead of failing.
 */
package core.dispatch

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log

import com.applovin.impl.AdResponse
import com.applovin.impl.AdViewCallbacks
import com.applovin.impl.AdViewHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar

import executors.MainThreadExecutor
import functions.Mapper
import inject.DeferredHandler
import inject.Provider
import json.ReportJson
import report.CrashReport
import storage.DatabaseFunction
import transitions.ListenerNotification
import transitions.StateListener
import transitions.StateSource
import transport.PayloadTransformer
import transport.encoding.PriorityCodec
import transport.runtime.TransportTarget

import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

/**
 * Shared implementation of several callback interfaces; the behaviour is selected by [kind].
 */
class ResultDispatcher(val kind: Int) : DeferredHandler, ComponentFactory, OnFailureListener,
    DatabaseFunction, PayloadTransformer, ListenerNotification, OnCompleteListener<Any?>, AdViewCallbacks.ClientCallback, Mapper {
    /**
     * Kinds 1 to 3 cast the registrar's executor to ScheduledExecutorService, and 14 to 16 build
     * transports from the container. Any other kind, including those meant for onResult or apply,
     * falls through to installationId.
     */
    override fun getComponent(container: Any?): Any? {
        when (kind) {
            1 -> return ExecutorsRegistrar.backgroundExecutor.get() as ScheduledExecutorService

            2 -> return ExecutorsRegistrar.blockingExecutor.get() as ScheduledExecutorService

            3 -> return ExecutorsRegistrar.liteExecutor.get() as ScheduledExecutorService

            4 -> {
                // Returns the shared INSTANCE object rather than creating an executor per call.
                return MainThreadExecutor.INSTANCE
            }

            14 -> return TransportRegistrar.backendTransport(container)

            15 -> return TransportRegistrar.legacyBackendTransport(container)

            16 -> return TransportRegistrar.defaultTransport(container)

            else -> return FirebaseInstallationsRegistrar.installationId(container)
        }
    }

    /**
     * Kinds 17 to 19 pass the source on; 20 and the default branch ignore it. Any kind outside 17
     * to 20 resumes the listener.
     */
    override fun onResult(listener: StateListener, source: StateSource) {
        when (kind) {
            17 -> {
                listener.onStart(source)
                return
            }

            18 -> {
                listener.onEnd(source)
                return
            }

            19 -> {
                listener.onCancel(source)
                return
            }

            20 -> {
                listener.onPause()
                return
            }

            else -> {
                listener.onResume()
                return
            }
        }
    }

    /**
     * Ignores kind, so every instance detaches the client the same way; the nullable cast lets a
     * null client through.
     */
    override fun onClient(client: Any?) {
        AdViewHelper.detach(client as com.applovin.impl.adview.AdWebViewClient?)
    }

    /**
     * Kind 6 reads the database, 13 encodes a report, 25 to 28 each read one ad-response field,
     * and any other kind reads the type field.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            6 -> {
                val sqLiteDatabase: SQLiteDatabase = input as SQLiteDatabase
                // The join keeps only contexts that have at least one event, and distinct
                // collapses a context with several events to one row. For example, three events on
                // context 5 give one row for 5.
                val cursor: Cursor = sqLiteDatabase.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String?>()
                )
                val contexts: MutableList<Any?> = ArrayList<Any?>()
                try {
                    // Column indexes follow the SELECT order; _id at index 0 is selected but not
                    // read.
                    while (cursor.moveToNext()) {
                        val builder: com.google.firebase.messaging.TransportTargetBuilder = TransportTarget.builder()
                        builder.setBackendName(cursor.getString(1))
                        builder.priority = PriorityCodec.fromValue(cursor.getInt(2))
                        val extras = cursor.getString(3)
                        // Extras are stored as Base64 text. A NULL column stays null instead of becoming an
                        // empty array.
                        builder.extras = if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
                        contexts.add(builder.build())
                    }
                } finally {
                    // The finally block closes the cursor even if a Base64 decode or the build
                    // throws partway through the rows.
                    cursor.close()
                }
                // The list is empty when no context has any event.
                return contexts
            }

            13 -> {
                // The encoder output is turned into UTF-8 bytes, giving a byte array rather than a
                // string.
                return ReportJson.ENCODER.encode(input as CrashReport?).toByteArray(Charset.forName("UTF-8"))
            }

            25 -> {
                return com.applovin.impl.sdk.ad.AdResponseFields.clcode(input as AdResponse?)
            }

            26 -> {
                return com.applovin.impl.sdk.ad.AdResponseFields.adId(input as AdResponse?)
            }

            27 -> {
                return com.applovin.impl.sdk.ad.AdResponseFields.zoneId(input as AdResponse?)
            }

            28 -> {
                return com.applovin.impl.sdk.ad.AdResponseFields.adFormat(input as AdResponse?)
            }

            else -> {
                return com.applovin.impl.sdk.ad.AdResponseFields.type(input as AdResponse?)
            }
        }
    }

    /**
     * The failure is only logged and not rethrown, so the caller's task chain sees nothing further
     * from this listener.
     */
    override fun onFailure(e: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }

    override fun onComplete(task: Task<Any?>) {
        // The task result is not needed
    }

    override fun handle(provider: Provider?) {
        // Nothing to do when the provider becomes available
    }
}
