/*
 * Bundles many unrelated single-method callbacks into one class. Each interface method casts the
 * stored target and argument to the types that callback needs and forwards the call to them. kind
 * picks a body only where one method serves two callbacks: create, cancel, execute and onResponse.
 * Instances hold no mutable state of their own, and any locking is on objects reached through
 * target. The caller must build each instance with the kind, target and argument types its
 * callback expects, or the casts throw ClassCastException.
 */
package app.compose3

import android.content.Context
import android.content.Intent
import android.os.Trace
import android.util.SparseArray
import android.webkit.WebView

import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet.Event
import androidx.media3.common.util.ListenerSet.IterationFinishedEvent
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory

import cloud.galvenor.mobile_sdk.inapp.domain.models.Layer
import cloud.galvenor.mobile_sdk.inapp.presentation.view.v_2

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.arkivanov.decompose.Cancellation
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.components.ComponentFactory
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.J9_2
import io.appmetrica.analytics.impl.We_2

import java.util.HashMap
import java.util.Timer

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

// One class for several callbacks; [kind] selects the body where an interface is shared.
class CallbackAdapter(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : TextRangeScopeMeasurePolicy, SynchronizationGuard.CriticalSection<Any?>, Cancellation, Listener<Any?>,
    ComponentFactory<Any?>, IterationFinishedEvent<Any?>, Event<Any?>, ExtractorsFactory, Consumer<Any?>,
    ErrorListener, OnCompleteListener<Any?>, Continuation<Any?, Any?>, ActivationBarrierCallback
{
    // Forwards a media source event to one listener, passing fields a and b of the dispatcher held
    // in target together with the load data held in argument.
    override fun accept(p1: Any?) {
        val listener = p1 as MediaSourceEventListener
        val eventDispatcher = target as androidx.media3.exoplayer.drm.f_2
        val windowIndex = eventDispatcher.a
        val mediaLoadData = argument as androidx.media3.exoplayer.source.z_2
        listener.t(windowIndex, eventDispatcher.b, mediaLoadData)
    }

    // Builds an events object from the flags in p2 and the per-type event times kept in target,
    // then hands it to the listener along with the Player in argument.
    override fun invoke(p1: Any?, p2: androidx.media3.common.k_2) {
        val listener = p1 as AnalyticsListener
        val eventTimes = (target as androidx.media3.exoplayer.analytics.f_2).e
        val events = androidx.fragment.app.F_2()
        events.a = p2
        val flags = p2.a
        val size = flags.size()
        // The array is sized to the flag count. For flags 3 and 7, it ends up with keys 3 and 7,
        // each mapped to the time stored for that type.
        val array = SparseArray<Any?>(size)
        // Pair every flagged event type with its stored event time
        for (i in 0 until flags.size()) {
            val eventType = p2.a(i)
            val eventTime = eventTimes.get(eventType) as androidx.media3.exoplayer.analytics.a_2
            array.append(eventType, eventTime)
        }
        events.b = array
        listener.f(argument as Player, events)
    }

    // Kind 5 reads a Context from the container, turns it into a version string with the extractor
    // in argument, and pairs that string with the name in target. Every other kind runs the
    // component's own factory inside a trace section named by target.
    override fun create(p1: com.google.firebase.components.q_2): Any? = when(kind) {
        5 -> {
            val context = p1.a(Context::class.java) as Context
            val version = (argument as VersionExtractor).b(context)
            V7.a_2(target as String, version)
        }
        else -> {
            val name = target as String
            val component = argument as com.google.firebase.components.a_2
            try {
                Trace.beginSection(name)
                component.f.create(p1)
            } finally {
                Trace.endSection()
            }
        }
    }

    // Removes the listener in argument from the owner's collection while holding the owner's lock.
    // Kind 3 treats the collection as a set, and other kinds treat it as a map keyed by the
    // listener. Both branches assign a new collection instead of mutating the old one, so any
    // reference taken earlier keeps its old contents.
    override fun cancel() {
        when(kind) {
            3-> {
                val owner = target as K1.n_2
                val listener = argument as Function1<*, *>
                synchronized(owner.b as L5.g_2) {
                    // Set minus builds a new set. Removing a listener that is not present leaves
                    // the contents unchanged.
                    owner.d = (owner.d as Set<Any?>) - listener
                }
            }
            else -> {
                val owner = target as K1.n_2
                val listener = argument as Function1<*, *>
                synchronized(owner.b as L5.g_2) {
                    val map = (owner.d as Map<Any?, Any?>).toMutableMap()
                    map.remove(listener)
                    // A size of 0 collapses to the shared empty map and a size of 1 becomes a
                    // read-only copy; larger maps stay as the mutable copy. Removing one of two
                    // listeners leaves size 1, so toMap is stored.
                    owner.d = when (map.size) {
                        0 -> emptyMap<Any?, Any?>()
                        1 -> map.toMap()
                        else -> map
                    }
                }
            }
        }
    }

    // Reports the event time in target and the load data in argument through the listener's g
    // method.
    override fun invoke(p1: Any?) {
        (p1 as AnalyticsListener).g(target as androidx.media3.exoplayer.analytics.a_2, argument as androidx.media3.exoplayer.source.z_2)
    }

    // Once the activation barrier wait ends, passes target and argument to the static We_2.a.
    override fun onWaitFinished() {
        We_2.a(target as We_2, argument as J9_2)
    }

    // Runs when the task finishes, whatever its outcome, and passes the Intent in argument to
    // target's a. The task itself is not read.
    override fun onComplete(p1: com.google.android.gms.tasks.b_2<Any?>) {
        (target as com.google.firebase.messaging.g_2).a(argument as Intent)
    }

    // After the task finishes, removes this token's entry from the deduplicator's map under the
    // deduplicator's lock. It then returns the same task, so the chain continues with that task's
    // outcome.
    override fun then(p1: com.google.android.gms.tasks.b_2<Any?>): Any? {
        val requestDeduplicator = target as com.google.firebase.messaging.j_2
        val token = argument as String

            synchronized(requestDeduplicator) {
                val lf = (requestDeduplicator.b as n.e_2)
                lf.remove(token)
                return p1
            }

    }

    // On a Volley error, logs the error through the scope in target and then calls the static
    // v_2.i().
    override fun onErrorResponse(p1: com.android.volley.k_2) {
        androidx.media3.common.audio.b_2.G(target as CoroutineScope, "Failed to fetch HTML content for In-App: $p1. Destroying.", null)
        argument as v_2
        v_2.i()
    }

    // Returns exactly one extractor for the format in argument. It is a g_2 wrapping a parser when
    // the factory's c accepts the format, otherwise a q_2.
    override fun createExtractors(): Array<Extractor> {
        val factory = target as androidx.media3.exoplayer.source.r_2
        val subtitleParserFactory = factory.c
        val format = argument as androidx.media3.common.m_2
        return arrayOf(
            if (subtitleParserFactory.b(format)) androidx.media3.extractor.text.g_2(factory.c.c(format))
            else androidx.media3.exoplayer.source.q_2(format)
        )
    }

    // Runs as a critical section and always returns null. Kind 1 passes the iterable in argument
    // to c.o. Other kinds report each map entry, so an entry "a" to 2 becomes i.i(2L,
    // INVALID_PAYLOD, "a"). Map values must be Int or the cast throws.
    override fun execute(): Any? {
        when(kind) {
            1 -> (target as E6.l).c.o(argument as Iterable<Any?>)
            else -> {
                val interactor = target as E6.l
                val map = argument as HashMap<*, *>
                for ((id, inAppType) in map) {
                    interactor.i.i(
                        (inAppType as Int).toLong(),
                        B6.c.INVALID_PAYLOD,
                        (id as String)
                    )
                }
            }
        }
        return null
    }

    // Kind 4 logs success for the request in target and passes the JSON text to the callback in
    // argument. Other kinds load the HTML into the current WebView using the layer's base URL,
    // then replace argument's timer k.
    override fun onResponse(p1: Any?) {
        when (kind) {
            4 -> {
                val json = p1 as JSONObject
                val request = target as T4.n_2
                val callback = argument as T4.m_2
                S4.e_2.b(request, "Event from background successful sent")
                callback.invoke(json.toString())
            }
            else -> {
                val html = p1 as String
                // When v_2.n holds no WebView, the load is skipped, but the timer is still
                // replaced.
                val webView = v_2.n.get() as WebView?
                webView?.loadDataWithBaseURL((target as Layer.WebViewLayer).baseUrl, html,"text/html","UTF-8",null)
                cloud.galvenor.mobile_sdk.utils.p_2.a("CLOSE_INAPP_TIMER")
                (argument as v_2).k = Timer(false).also {
                    // The interval serves as both the initial delay and the period, so the task
                    // first runs at 7 s, then at 14 s, 21 s and so on. The timer thread is not a
                    // daemon.
                    val interval = 7000L
                    it.schedule(T4.s_2(1, argument as v_2), interval, interval)
                }
            }
        }
    }
}
