// Stand-in for Compose runtime's composition and recomposer, without the compiler plugin: a
// Composition runs its root content; the composer (O.n_2) keeps groups (matched by key and by their
// order among siblings of the same key) and each group's remembered slots, so a later pass finds them
// again. A pass reruns the whole content: when a State read in the last pass changes (posted to the
// main looper) or when recompose() is called. Values that are RememberObservers are told when they
// are remembered and forgotten; effects run in the composition's coroutine scope on the main looper.
// No layout, measuring or drawing.
package androidx.compose.runtime

import O.n_2
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A group of the slot tree: its remembered slots in order, its child groups by key. */
internal class Group(val key: Any?) {
    val slots = ArrayList<Any?>()
    var children: Map<Any?, List<Group>> = emptyMap()
    var node: Any? = null
}

class Composition internal constructor(
    private val locals: PersistentCompositionLocalMap,
    private val content: () -> Unit,
) {
    val composer: n_2 = n_2(this)
    private val root = Group(0)
    private val reads: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap()))
    internal var shownNow = ArrayList<String>()
    @Volatile private var pending = false
    var disposed = false
        private set

    /** What Text calls showed in the last pass, in the order they ran. */
    @Volatile var texts: List<String> = emptyList()
        private set

    /** The scope that effects and rememberCoroutineScope run in. */
    val effectScope: CoroutineScope = CoroutineScope(SupervisorJob() + MainLooperDispatcher)

    /** Runs one pass of the content now. */
    fun recompose() {
        if (disposed) return
        val previous = currentComposition.get()
        currentComposition.set(this)
        reads.clear()
        shownNow = ArrayList()
        try {
            composer.begin(root, locals)
            content()
            composer.finish()
        } finally {
            currentComposition.set(previous)
        }
        texts = shownNow
        composer.dispatchRememberObservers()
    }

    internal fun read(state: Any) {
        reads.add(state)
    }

    internal fun changed(state: Any) {
        if (state in reads) invalidate()
    }

    /** Asks for a pass on the main looper (at once where there is no looper). */
    fun invalidate() {
        if (pending || disposed) return
        pending = true
        val run = Runnable { pending = false; recompose() }
        if (mainHandler != null) mainHandler.post(run) else run.run()
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        live.remove(this)
        composer.forgetAll(root)
        composer.dispatchRememberObservers()
        effectScope.cancel()
    }

    companion object {
        private val currentComposition = ThreadLocal<Composition?>()
        internal val live: MutableList<Composition> = java.util.concurrent.CopyOnWriteArrayList()
        private val mainHandler: Handler? = Looper.getMainLooper()?.let(::Handler)

        /** The composition whose pass runs on this thread, if any. */
        val current: Composition? get() = currentComposition.get()

        /** Every composition that is set up and not disposed, the first one first. */
        val all: List<Composition> get() = live.toList()

        /** Sets up a composition and runs its first pass. */
        fun create(locals: PersistentCompositionLocalMap, content: () -> Unit): Composition =
            Composition(locals, content).also { live.add(it); it.recompose() }

        /** Runs a pass of every live composition now. */
        fun recomposeAll() = live.forEach { it.recompose() }

        internal fun stateRead(state: Any) {
            current?.read(state)
            SnapshotObservers.read(state)
        }

        internal fun stateChanged(state: Any) {
            live.forEach { it.changed(state) }
            SnapshotObservers.changed(state)
        }
    }
}

/** Runs coroutines on the main looper, delays through its clock (Robolectric's, in a test). */
@OptIn(InternalCoroutinesApi::class)
internal object MainLooperDispatcher : CoroutineDispatcher(), Delay {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(resume, timeMillis.coerceAtLeast(0))
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }
}

/** withFrameMillis: waits for the next frame (16 ms of the main looper's clock). */
suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R {
    kotlinx.coroutines.delay(16)
    return onFrame(SystemClock.uptimeMillis())
}
