/*
 * Implements many unrelated zero-argument callbacks in one class. The tag fixed at construction
 * picks a branch of invoke, and most branches cast the stored target to the type they expect
 * before acting on it. The branches cover returning the target as-is, obtaining input-method
 * objects, converting push data, encoding query strings, grouping records by key, resuming a frame
 * awaiter and tearing down in-app views. A target of the wrong type for its tag fails with a
 * ClassCastException at the cast, so tag and target must be paired consistently.
 */
package bringintoview

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.InAppActionCallbacks
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppTypeWrapper
import cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppDismiss
import cloud.galvenor.mobile_sdk.inapp.presentation.actions.PushActivationActivity
import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppViewHolder
import cloud.galvenor.mobile_sdk.pushes.`GalvenorPushConverter$convertToGalvenorRemoteMessage$pushActionsType$1`
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.lang.reflect.Type
import java.net.URLEncoder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableList
import kotlinx.coroutines.CancellableContinuation
import sdkcore.SdkFacade

/**
 * Shared no-argument lambda body: [tag] selects the action that runs against [target].
 */
class DispatchLambda(val tag: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {
  constructor(host: runtime.CompositionHost, slot: runtime.Slot) : this(24, host)
  override fun invoke(): Any? {
    when (tag) {
      // Tag 0 carries BringIntoViewRequesterImpl's optional rectangle, and invoking it returns
      // that rectangle, which may be null.
      0 -> {
        return target as geometry.FocusRect?
      }
      // Reports the inverse of the current enabled flag to onToggle; this branch does not change
      // the flag itself.
      1 -> {
        val callbacks = target as selection.ToggleCallbacks
        callbacks.onToggle.invoke(!callbacks.enabled)
        return Unit
      }
      2 -> {
        return target as androidx.compose.ui.text.g_2?
      }
      3 -> {
        dispatch.Holder.handle(target as gestures.GestureTarget)
        return Unit
      }
      4 -> {
        return (target as ui.Provider).provide()
      }
      5 -> {
        return ui.PaddingWrapper(target as layoutdir.Direction?, 0.0f)
      }
      6 -> {
        val packed = (target as pointer.PointerPosition).packedValue()
        return pointer.PointerOffset(packed)
      }
      7 -> {
        // Gets the input method service from the owner view's context; the cast fails if the owner
        // is not a View.
        val systemService = (((target as input.InAppCompletion).owner as View).context).getSystemService("input_method")
        return systemService as InputMethodManager
      }
      8 -> {
        // The false argument makes a connection that is not a full editor.
        return BaseInputConnection((target as input.InputViewHolder).view, false)
      }
      9 -> {
        val converter = pushconvert.LoggerHolder.LOGGER
        val map = (target as RemoteMessage).data
        val fallback: List<Any?> = emptyList()
        var message: Any? = null
        // Without a non-empty uniqueKey no message is built: the branch logs and returns null.
        val uniqueKey = map["uniqueKey"]
        if (!uniqueKey.isNullOrEmpty()) {
          val type: Type = `GalvenorPushConverter$convertToGalvenorRemoteMessage$pushActionsType$1`().type
          // Missing title or message fields become empty strings, not null.
          val title = map["title"] ?: ""
          val text = map["message"] ?: ""
          // Buttons are parsed from the buttons JSON with a lazily created Gson; a parse exception
          // and a null result both give the empty list.
          val buttons = runCatching {
            ((converter.gson as Lazy<*>).value as Gson).fromJson<List<*>?>(map["buttons"], type) ?: fallback
          }.getOrDefault(fallback)
          val clickUrl = map["clickUrl"]
          val imageUrl = map["imageUrl"]
          val payload = map["payload"]
          message = pushmodel.PushMessage(uniqueKey, title, text, buttons, clickUrl, imageUrl, payload)
        } else {
          androidx.media3.common.audio.b_2.H(converter, "Unique key is empty")
        }
        return message
      }
      10 -> {
        return (target as nodes.MeasureHolder).state.value
      }
      11 -> {
        val owner = target as nodes.NodeOwner
        // The pending callback is dropped before clearState runs, and the branch returns true.
        owner.pendingCallback = null
        nodes.NodeOwner.clearState(owner)
        return true
      }
      12 -> {
        val holder = target as nodes.NodeHolder
        holder.pendingAction = null
        nodes.NodeHolder.clearState(holder)
        return true
      }
      13 -> {
        val tree = target as positioning.AutofillTree
        tree.pendingPositioned = null
        // The finally block keeps the trace section balanced even if runPositioned throws.
        Trace.beginSection("OnPositionedDispatch")
        try {
          tree.runPositioned()
        } finally {
          Trace.endSection()
        }
        return Unit
      }
      14 -> {
        // Each key and value is URL-encoded as UTF-8 and joined as key=value pairs after a leading
        // question mark, in the map's insertion order. For example, {"a b" to "1", "c" to "&"}
        // gives ?a+b=1&c=%26, and an empty map gives just ?.
        val params = target as LinkedHashMap<*, *>
        val list = ArrayList<String>(params.size)
        for (entry in params.entries) {
          val key = entry.key as String
          val value = entry.value as String
          val encodedKey = URLEncoder.encode(key, "UTF-8")
          val encodedValue = URLEncoder.encode(value, "UTF-8")
          list.add("$encodedKey=$encodedValue")
        }
        return list.joinToString("&", "?")
      }
      15 -> {
        // Records the call before returning the constant version string.
        diagnostics.SdkInfo.trackMethodCall(target as SdkFacade, "getSdkVersion")
        return "2.14.1"
      }
      16 -> {
        androidx.media3.common.audio.b_2.H(SdkFacade.instance, "updateNotificationPermissionStatus was called")
        // Logs first, then launches the permission job on the SDK scope and returns what launch
        // returns without waiting for it.
        return coroutinesupport.CoroutineBuilders.launch(SdkFacade.scope, null, null, sdkcore.NotificationPermissionJob(target as PushActivationActivity, null), 3)
      }
      17 -> {
        return phases.Scope.stateOf(target as phases.Scope).withPhase(phases.Phase.Main)
      }
      18 -> {
        return (target as holders.StateHolder).current()
      }
      19 -> {
        val toggleState = target as togglestate.ToggleState
        // Flips the stored Boolean; the cast fails if the state holds any other type.
        val enabled = (toggleState.enabledState.value as Boolean)
        toggleState.enabledState.value = !enabled
        return Unit
      }
      20 -> {
        nodeutil.ModifierNodeUtils.refresh(target as togglestate.ToggleHolder)
        return Unit
      }
      21 -> {
        val systemService = (((target as lifecycle.ComponentLifecycleRegistry).owner as View).context).getSystemService("input_method")
        return systemService as InputMethodManager
      }
      22 -> {
        return BaseInputConnection((target as textinput.InputHolder).view, false)
      }
      23 -> {
        // True only when the FLAG_DEBUGGABLE bit is set in the application's flags.
        return ((((target as app.bridge.CallbackAdapter).owner as Application).applicationInfo).flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
      }
      24 -> {
        throw NullPointerException()
      }
      25 -> {
        // Groups records by key in a ScatterTable sized to the record count. The key is the id
        // alone, or a RecordKey of id and payload when the payload is non-null.
        val recordSet = target as runtime.RecordSet
        val size = recordSet.records.size
        val table = hashing.ScatterTable(size)
        val records = recordSet.records
        val count = records.size
        for (i in 0 until count) {
          val record = records[i] as runtime.Record
          var value: Any? = record
          val payload = record.payload
          val id = record.id
          val key: Any? = if (payload != null) {
            runtime.RecordKey(id, record.payload)
          } else {
            id
          }
          // A negative index means the key is absent, and its bitwise inverse is the slot to fill;
          // for example, -4 gives slot 3.
          val index = table.findInsertIndex(key)
          val absent = if (index < 0) {
            1
          } else {
            0
          }
          val existing: Any? = if (absent != 0) {
            null
          } else {
            table.values[index]
          }
          if (existing is List<*> && existing is KMappedMarker) {
            val isMutable = existing is KMutableList
          }
          // The first record for a key is stored on its own, a second turns the entry into a
          // two-element ValueList, and later ones are appended to it. So three records with id 7
          // and no payload end up as one ValueList of all three under key 7.
          if (existing != null) {
            if (existing is hashing.ValueList) {
              val group = existing
              group.add(value)
              value = group
            } else {
              val emptyValues = hashing.ValueLists.EMPTY
              val group = hashing.ValueList(2)
              group.add(existing)
              group.add(value)
              value = group
            }
          }
          if (absent != 0) {
            val slot = index.inv()
            table.keys[slot] = key
            table.values[slot] = value
          } else {
            table.values[index] = value
          }
        }
        return vectors.GroupedMap(table)
      }
      26 -> {
        val loop = target as runtime.RecomposeLoop
        // The awaiter is taken and the shutdown check made under loop.lock. If the state is at or
        // before ShuttingDown, the branch throws a cancellation exception carrying loop.cause
        // instead of resuming.
        val continuation: CancellableContinuation<Unit>? = synchronized(loop.lock) {
          val awaiter = loop.awaitContinuation()
          if ((loop.stateFlow.value as runtime.RecomposerState).compareTo(runtime.RecomposerState.ShuttingDown) <= 0) {
            throw coroutinesupport.CoroutineBuilders.cancellationException("Recomposer shutdown; frame clock awaiter will never resume", loop.cause)
          }
          awaiter
        }
        // Resumption happens only after the lock is released, and only when an awaiter was
        // present.
        if (continuation != null) {
          continuation.resumeWith(Result.success(Unit))
        }
        return Unit
      }
      27 -> {
        val host = target as inapp.DelayedInAppHost
        // The dismiss callback runs only when the host is showing and the current view, its
        // wrapper and its callbacks all exist, and it fires before any view is torn down.
        if (host.isShowing()) {
          val current = host.currentView
          if (current != null) {
            val wrapper: InAppTypeWrapper? = current.b()
            if (wrapper != null) {
              val inAppActionCallbacks: InAppActionCallbacks? = wrapper.inAppActionCallbacks
              if (inAppActionCallbacks != null) {
                val onDismiss = (u_2.r(inAppActionCallbacks, null, inapp.ScopedHost(host), 3) as callbacks.ActionCallbacks).dismissCallback as OnInAppDismiss?
                if (onDismiss != null) {
                  onDismiss.onDismiss()
                }
              }
            }
          }
        }
        // Teardown happens whether or not a dismiss callback ran. Both views get a() and are
        // dropped, the queue is emptied and the shared active flag is reset.
        val currentView: InAppViewHolder? = host.currentView
        if (currentView != null) {
          currentView.a()
        }
        host.currentView = null
        val pendingView: InAppViewHolder? = host.pendingView
        if (pendingView != null) {
          pendingView.a()
        }
        host.pendingView = null
        host.queue.clear()
        inapp.DelayedInAppHost.active = false
        return Unit
      }
      28 -> {
        // A null completion makes this branch do nothing, and otherwise the notification manager
        // acts only while the host still has an activity.
        val completion = target as input.InAppCompletion?
        if (completion != null) {
          val host = completion.host as inapp.DelayedInAppHost
          val activity: Activity? = host.activity
          if (activity != null) {
            host.notificationManager.c(activity)
          }
        }
        return Unit
      }
      else -> {
        val dragState = target as dragging.DragState
        var result: Any? = null
        // 9205357640488583168L is the sentinel packed value that is skipped
        if ((dragState.offsetState.value as geometry.PackedOffset).packed != 9205357640488583168L) {
          val offsetState = dragState.offsetState
          // A non-sentinel value is mapped only when isInvalid returns false; otherwise the result
          // stays null.
          if (!geometry.PackedOffset.isInvalid((offsetState.value as geometry.PackedOffset).packed)) {
            val offset = (offsetState.value as geometry.PackedOffset).packed
            result = dragState.mapper.map(offset)
          }
        }
        return result
      }
    }
  }
}
