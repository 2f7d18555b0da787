/*
 * A single adapter class implements many unrelated callback and factory interfaces and stores one
 * untyped target object plus an integer kind. Each override casts target to the type that callback
 * needs, such as a connection coordinator, a selection manager, a mutable flag, a continuation or
 * a settings store, and then works on it. So an instance only works for the callbacks whose target
 * type matches the one it was built with. The secondary constructors pick that target: a context
 * loads a settings store, a kind picks a default, and a long array is copied into a list. The
 * companion keeps one shared context-built instance.
 */
package app.bridge

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.T_2
import androidx.compose.runtime.RecomposerErrorInfo
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.text.S_2
import androidx.compose.ui.text.font.FontFamilyTypefaceAdapter
import androidx.media3.decoder.CryptoConfig
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.f_2
import androidx.media3.extractor.text.Subtitle
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import cloud.galvenor.mobile_sdk.di.modules.AppContextModule
import cloud.galvenor.mobile_sdk.inapp.domain.models.ProductSegmentationError
import coil3.request.Disposable
import com.android.volley.Response
import com.android.volley.k_2
import com.bumptech.glide.load.engine.q_2
import com.bumptech.glide.load.engine.u_2
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.common.internal.zaj
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.internal.mlkit_vision_barcode.v_2
import app.util4.CompatibilityHelper
import app.compose3.HandleMode
import app.session.sync.EngineJobSettings
import runtime.ComposerHelpers
import runtime.MutableValue
import connection.ClientState
import connection.ConnectionCoordinator
import client.BaseClient
import client.Checks
import client.ClickLambda
import service.ServiceClient
import service.ServiceProxy
import ipc.BaseProxy
import parcel.ParcelCodec
import lifecycle.ComponentLifecycleRegistry
import executor.TaskExecutor
import textinput.TextFieldValue
import textedit.EditSession
import listener.ListenerEntry
import collection.LongList
import precondition.Failures
import java.io.Serializable
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.math.max

class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : Disposable, ComposeScrollCaptureCallback.ScrollCaptureSessionListener,
    ProfileInstaller.DiagnosticsCallback, FontFamilyTypefaceAdapter, AppContextModule,
    RecomposerErrorInfo, zaj, zabz, Response.ErrorListener, RemoteCall<Any?, Any?>, MouseSelectionObserver,
    DrmSession, Subtitle, FactoryPools.Factory<Any>, RequestManagerTreeNode, ListenerHolder.Notifier<ListenerEntry> {

    /**
     * Kind 0 with the shared settings store as target; the stored value is loaded before the
     * stored options each time this constructor runs, before the adapter is returned.
     */
    constructor(context: Context) : this(
        0,
        AppSettingsDtoCompanion.getInstance(context).also {
            it.loadStoredValue()
            it.loadStoredOptions()
        },
    )

    /**
     * Kinds 9 and 21 get a null target and kind 24 an empty HashMap; every kind not listed gets a
     * mutable value starting at false, which k and J later switch.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            // API 28 is Android 9; older devices get the compatibility helper built with the same
            // argument.
            4 -> if (Build.VERSION.SDK_INT >= 28) v_2(4) else CompatibilityHelper(4)
            9 -> null
            21 -> null
            24 -> HashMap<Any?, Any?>()
            else -> ComposerHelpers.mutableValueOf(false)
        },
    )

    /**
     * Kind 13; a null array gives an empty list created with 16 as its argument, otherwise the
     * values are appended to a new list.
     */
    constructor(target: LongArray?) : this(
        13,
        if (target == null) {
            LongList(16)
        } else {
            // Copying first means later writes to the caller's array never reach the list.
            val elements = target.copyOf()
            val list = LongList(elements.size)
            // The insert position is the list's current size, so the values go at the end.
            val insertAt = list.size
            if (insertAt < 0) {
                Failures.fail("")
                throw NullPointerException()
            }
            // An empty array skips all copying and leaves the list as created.
            if (elements.size != 0) {
                // Grows the backing array when the copied values do not fit.
                val required = elements.size + insertAt
                val current = list.content
                if (current.size < required) {
                    // Capacity grows to at least half again, e.g. a backing array of 4 that needs
                    // 5 becomes max(5, 6) = 6 slots, so repeated appends do not reallocate each
                    // time.
                    val grown = current.copyOf(max(required, current.size * 3 / 2))
                    list.content = grown
                }
                val content = list.content
                val end = list.size
                // insertAt was read from the same size, so the tail shift runs only if the two
                // differ; it moves existing values right to open a gap.
                if (insertAt != end) {
                    content.copyInto(content, insertAt + elements.size, insertAt, end)
                }
                elements.copyInto(content, insertAt, 0, elements.size)
                // Size is raised only after the copy, so the new values are counted once they are
                // in place.
                list.size += elements.size
            }
            list
        },
    )

    override fun b(drmSessionEventListener: f_2?) {}

    override fun u(): Int {
        return 1
    }

    override fun c(): UUID {
        return androidx.media3.common.f_2.a
    }

    /**
     * The seven settings are passed to u_2 in a fixed order that differs from the order they are
     * read: the four executors first, then the job and resource listeners, then the pool.
     */
    override fun d(): Any {
        u_2.w
        val settings = this.target as EngineJobSettings
        val diskCacheExecutor = settings.diskCacheExecutor as TaskExecutor
        val jobListener = settings.jobListener as q_2
        val resourceListener = settings.resourceListener as q_2
        val sourceExecutor = settings.sourceExecutor as TaskExecutor
        val unlimitedSourceExecutor = settings.unlimitedSourceExecutor as TaskExecutor
        val animationExecutor = settings.animationExecutor as TaskExecutor
        val pool = settings.pool as ComponentLifecycleRegistry
        return u_2(
            diskCacheExecutor,
            sourceExecutor,
            unlimitedSourceExecutor,
            animationExecutor,
            jobListener,
            resourceListener,
            pool
        )
    }

    /**
     * Starts a selection only when selectionManager.i() holds, the text is non-empty and a layout
     * exists; any pending edit session is cancelled, o is set to the press position and t is reset
     * to -1 before updateSelection runs with isStartOfSelection true; otherwise nothing changes
     * and false is returned.
     */
    override fun r(position: Long, selectionAdjustment: SelectionAdjustment): Boolean {
        val selectionManager = this.target as T_2
        return if (selectionManager.i() && selectionManager.k().content.text.length != 0) {
            val fieldState = selectionManager.d
            if (fieldState == null || fieldState.currentLayout() == null) {
                false
            } else {
                val edit = selectionManager.l
                if (edit != null) {
                    EditSession.cancel(edit)
                }
                selectionManager.o = position
                selectionManager.t = -1
                selectionManager.f(true)
                updateSelection(selectionManager.k(), selectionManager.o, true, selectionAdjustment)
                true
            }
        } else {
            false
        }
    }

    override fun K(s: String): Boolean {
        return false
    }

    override fun L(): androidx.media3.exoplayer.drm.d? {
        return this.target as androidx.media3.exoplayer.drm.d?
    }

    override fun M(): CryptoConfig? {
        return null
    }

    /**
     * True only when a call exists and its c() also returns true; a null call gives false.
     */
    fun isCallActive(): Boolean {
        val activeCall = (this.target as ClientState).activeCall
        return activeCall != null && activeCall.c()
    }

    /**
     * Under the coordinator lock, the first hint bundle is stored as given and later ones are
     * merged into it with putAll, so a null bundle leaves an existing hint unchanged; the local
     * result is then set to ConnectionResult.e and both results are evaluated again.
     */
    override fun w(bundle: Bundle?) {
        val coordinator = this.target as ConnectionCoordinator
        val reentrantLock = coordinator.lock
        reentrantLock.lock()
        try {
            val bundle2 = coordinator.connectionHint
            if (bundle2 == null) {
                coordinator.connectionHint = bundle
            } else {
                if (bundle != null) {
                    bundle2.putAll(bundle)
                }
            }
            coordinator.localResult = ConnectionResult.e
            ConnectionCoordinator.evaluateResults(coordinator)
        } finally {
            reentrantLock.unlock()
        }
    }

    /**
     * A suspension goes to the callbacks only if none was forwarded yet and the remote result
     * exists with s() true, and the flag is then set; the next suspension sees the flag, clears it
     * and goes to handleSuspension instead, so forwarding alternates.
     */
    override fun t(i: Int) {
        val coordinator = this.target as ConnectionCoordinator
        val reentrantLock = coordinator.lock
        reentrantLock.lock()
        try {
            val alreadyForwarded = coordinator.suspendForwarded
            val remoteResult = coordinator.remoteResult
            if (alreadyForwarded || remoteResult == null || !remoteResult.s()) {
                coordinator.suspendForwarded = false
                ConnectionCoordinator.handleSuspension(coordinator, i)
            } else {
                coordinator.suspendForwarded = true
                coordinator.callbacks.onConnectionSuspended(i)
            }
        } finally {
            reentrantLock.unlock()
        }
    }

    /**
     * A failure replaces the local result and triggers the same evaluation, under the same lock as
     * the connected path.
     */
    override fun F(connectionResult: ConnectionResult) {
        val coordinator = this.target as ConnectionCoordinator
        val reentrantLock = coordinator.lock
        reentrantLock.lock()
        try {
            coordinator.localResult = connectionResult
            ConnectionCoordinator.evaluateResults(coordinator)
        } finally {
            reentrantLock.unlock()
        }
    }

    /**
     * Kind 12 writes the interface token and then either 0, or 1 followed by the ClickLambda, and
     * sends transaction code 1 with the one-way flag and no reply; the parcel is recycled even if
     * transact throws, and the task is completed only when it does not throw.
     */
    override fun I(p0: Any?, p1: Any?) {
        when (this.kind) {
            12 -> {
                val client: BaseClient = p0 as ServiceClient
                val completionSource = p1 as com.google.android.gms.tasks.c
                val proxy: BaseProxy = client.getService() as ServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.descriptor)
                ParcelCodec.defaultFlags
                val clickLambda = this.target as ClickLambda?
                if (clickLambda == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    clickLambda.writeToParcel(parcel, 0)
                }
                try {
                    proxy.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                completionSource.b(null)
            }
            else -> {
                // Every other kind expects a PendingIntent target, which must be non-null before
                // it is passed to the service's x.
                val completionSource = p1 as com.google.android.gms.tasks.c
                val locationClient: BaseClient = p0 as com.google.android.gms.internal.location.v_2
                val pendingIntent = this.target as PendingIntent
                Checks.requireNonNull(pendingIntent)
                (locationClient.getService() as zzv).x(pendingIntent)
                completionSource.b(null)
            }
        }
    }

    /**
     * Resumes the waiting coroutine with a failure, so it throws ProductSegmentationError wrapping
     * the network error.
     */
    override fun onErrorResponse(volleyError: k_2) {
        val failure = Result.failure<Any?>(ProductSegmentationError(volleyError))
        @Suppress("UNCHECKED_CAST")
        (this.target as Continuation<Any?>).resumeWith(failure)
    }

    override fun z() {}

    /**
     * k and J set the shared flag to true and false.
     */
    override fun k() {
        (this.target as MutableValue).setValue(true)
    }

    override fun J() {
        (this.target as MutableValue).setValue(false)
    }

    /**
     * Together with j and g, this acts as a subtitle with one event at time 0: cues from target
     * apply at time 0 and after, and nothing applies before it.
     */
    override fun o(timeUs: Long): List<*> {
        return if (timeUs >= 0L) this.target as List<*> else emptyList<Any>()
    }

    /**
     * Index 0 is the only valid event index; any other index fails the check before 0 is returned.
     */
    override fun j(index: Int): Long {
        androidx.media3.common.util.a_2.c(index == 0)
        return 0L
    }

    override fun y(): Boolean {
        return false
    }

    /**
     * Next event index: 0 for a time before 0 and -1 (none left) from 0 on; e.g. time -5 gives 0
     * and time 10 gives -1.
     */
    override fun g(timeUs: Long): Int {
        return if (timeUs < 0L) 0 else -1
    }

    override fun i(listener: ListenerEntry) {
        (this.target as com.google.android.gms.internal.location.h).d.d()
    }

    /**
     * Codes not listed, including 9, log an empty message.
     */
    override fun a(resultCode: Int, obj: Serializable?) {
        val string = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        };
        // Codes 6, 7 and 8 are logged as errors with obj as the throwable and all others as debug;
        // in every case the code is then set as the receiver's result.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", string)
        } else {
            Log.e("ProfileInstaller", string, obj as Throwable?)
        }
        (this.target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun n() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun D(drmSessionEventListener: f_2?) {}

    override fun getState(): Int {
        return 1
    }

    /**
     * Only kind 26 adds its fragment target to the default text.
     */
    override fun toString(): String {
        return when (this.kind) {
            26 -> super.toString() + "{fragment=" + (this.target as com.bumptech.glide.manager.h) + "}"
            else -> super.toString()
        }
    }

    /**
     * Extends a selection while dragging: same checks as r, but the stored position and edit state
     * are left as they are and isStartOfSelection is false.
     */
    override fun E(position: Long, selectionAdjustment: SelectionAdjustment): Boolean {
        val selectionManager = this.target as T_2
        if (selectionManager.i() && selectionManager.k().content.text.length != 0) {
            val fieldState = selectionManager.d
            if (fieldState != null && fieldState.currentLayout() != null) {
                updateSelection(selectionManager.k(), position, false, selectionAdjustment)
                return true
            }
        }
        return false
    }

    /**
     * Computes the new field value from the position and adjustment, then shows a cursor handle
     * when S_2.b returns true for that value and selection handles otherwise.
     */
    fun updateSelection(
        textFieldValue: TextFieldValue,
        position: Long,
        isStartOfSelection: Boolean,
        selectionAdjustment: SelectionAdjustment
    ) {
        val textFieldValueA =
            T_2.a(
                this.target as T_2,
                textFieldValue,
                position,
                isStartOfSelection,
                false,
                selectionAdjustment,
                false
            )
        (this.target as T_2).o(if (S_2.b(textFieldValueA)) HandleMode.Cursor else HandleMode.Selection)
    }

    /**
     * Holds both the adapter's monitor and the store's lock; apply() clears the preferences in
     * memory at once and writes the change to disk in the background.
     */
    @Synchronized
    fun clear() {
        val store = this.target as AppSettingsDtoCompanion
        val reentrantLock = store.lock
        reentrantLock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            reentrantLock.unlock()
        }
    }

    companion object {
        @JvmField
        var sharedInstance: CallbackAdapter? = null

        /**
         * Uses the application context so the cached instance holds no reference to a
         * shorter-lived context such as an activity; only the first call builds and loads a store,
         * and later calls return the same instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CallbackAdapter {
            val applicationContext = context.applicationContext
            var callbackAdapter: CallbackAdapter?
            synchronized(CallbackAdapter::class.java) {
                callbackAdapter = sharedInstance
                if (callbackAdapter == null) {
                    callbackAdapter = CallbackAdapter(applicationContext)
                    sharedInstance = callbackAdapter
                }
            }
            // The value cannot be null here because it was set inside the synchronized block.
            return callbackAdapter!!
        }
    }
}
