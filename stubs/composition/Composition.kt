// Stand-ins for Compose runtime members as the merged b_2 calls them (package composition): the empty
// slot marker, Updater.set (O.b_2.m), mutableStateOf, rememberUpdatedState, the remembered coroutine
// scope and its canceller, DisposableEffect and LaunchedEffect in their compiled form, neverEqualPolicy
// and produceState's effect body. They forward to the Compose stand-in (androidx.compose.runtime).
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.launchedEffectIn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.rememberIn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

object Sentinels {
    @JvmField val empty: Any = Composer.Empty
}

object RuntimeHelpers {
    fun <T> updateNode(composer: Composer, value: T, setter: Function2<Any?, T, *>) = O.b_2.m(composer, value, setter)

    fun <T> newMutableState(value: T): MutableState<T> = mutableStateOf(value)

    fun <T> rememberLatest(value: T, composer: Composer): State<T> =
        rememberIn(composer as O.n_2, RuntimeHelpers, emptyArray()) { mutableStateOf(value) }.apply { this.value = value }
}

/** A coroutine scope over the composition's effect context. */
class CancellableContextScope(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context + Job(context[Job])
}

/** Keeps [scope] while remembered and cancels it when it leaves the composition. */
class ScopeHolder(val scope: CoroutineScope) : RememberObserver {
    override fun f() {}
    override fun c() = scope.cancel()
    override fun d() = c()
}

private class DisposableObserver(private val effect: Function1<Any?, Any?>) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun f() {
        result = effect(DisposableEffectScope()) as DisposableEffectResult
    }

    override fun c() {
        result?.dispose()
        result = null
    }

    override fun d() {}
}

object Effects {
    fun disposable(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
        rememberIn(composer as O.n_2, effect.javaClass, arrayOf(key)) { DisposableObserver(effect) }
    }

    @Suppress("UNCHECKED_CAST")
    fun launched(keys: Array<Any?>, block: Function2<Any?, Any?, Any?>, composer: Composer) =
        launchedEffectIn(composer as O.n_2, block.javaClass, keys, block as suspend CoroutineScope.() -> Unit)
}

object Marker {
    @JvmField val neverEqual: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}

fun <T> SnapshotState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

private class ProducerScope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state

/** produceState's effect: runs [producer] on a ProduceStateScope over [state]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProduceStateBlock(producer: Function2<Any?, Any?, Any?>, state: MutableState<Any?>, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { (producer as suspend ProduceStateScope<Any?>.() -> Unit)(ProducerScope(state, coroutineContext)) }
