// Stand-in for Compose runtime's remember, key, effects (LaunchedEffect, DisposableEffect,
// SideEffect, rememberCoroutineScope), produceState and collectAsState. Without the compiler plugin
// a source-level remember is kept in a group keyed by its call site (the class of the lambda it is
// given) and its order among the calls of that site in the enclosing group.
package androidx.compose.runtime

import O.n_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What a remembered value is told: f when it is remembered, c when forgotten, d when abandoned. */
interface RememberObserver {
    fun f()
    fun c()
    fun d()
}

internal fun <T> rememberAt(site: Any, keys: Array<out Any?>, calculation: () -> T): T =
    rememberIn(currentComposer as n_2, site, keys, calculation)

@Suppress("UNCHECKED_CAST")
internal fun <T> rememberIn(composer: n_2, site: Any, keys: Array<out Any?>, calculation: () -> T): T {
    composer.start(site)
    var changed = false
    for (key in keys) changed = composer.K(key) or changed
    var value = composer.g()
    if (changed || value === Composer.Empty) {
        value = calculation()
        composer.E(value)
    }
    composer.end()
    return value as T
}

@Composable
fun <T> remember(calculation: () -> T): T = rememberAt(calculation.javaClass, emptyArray(), calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberAt(calculation.javaClass, arrayOf(key1), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    rememberAt(calculation.javaClass, arrayOf(key1, key2), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberAt(calculation.javaClass, arrayOf(key1, key2, key3), calculation)

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberAt(calculation.javaClass, keys, calculation)

/** key(...): the content's groups are told apart by the keys instead of by their order. */
@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val composer = currentComposer as n_2
    composer.start(keys.toList())
    return block().also { composer.end() }
}

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> =
    rememberAt(UpdatedStateSite, emptyArray()) { mutableStateOf(newValue) }.apply { value = newValue }

private object UpdatedStateSite

// LaunchedEffect: the block runs once per set of keys, in the composition's scope, and is cancelled
// when the keys change or the call leaves the composition.
private class LaunchedEffectImpl(private val context: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit) :
    RememberObserver {
    private var job: Job? = null
    override fun f() {
        job?.cancel()
        job = CoroutineScope(context).launch(block = block)
    }

    override fun c() {
        job?.cancel()
        job = null
    }

    override fun d() = c()
}

private fun launchedEffect(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) =
    launchedEffectIn(currentComposer as n_2, block.javaClass, keys, block)

internal fun launchedEffectIn(composer: n_2, site: Any, keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    val context = composer.applyCoroutineContext
    rememberIn(composer, site, keys) { LaunchedEffectImpl(context, block) }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(arrayOf(key1), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(arrayOf(key1, key2), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(arrayOf(key1, key2, key3), block)

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(keys, block)

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

private class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun f() {
        result = DisposableEffectScope().effect()
    }

    override fun c() {
        result?.dispose()
        result = null
    }

    override fun d() {}
}

private fun disposableEffect(keys: Array<out Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberAt(effect.javaClass, keys) { DisposableEffectImpl(effect) }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = disposableEffect(arrayOf(key1), effect)

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(arrayOf(key1, key2), effect)

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = disposableEffect(keys, effect)

/** SideEffect: runs after each pass that reaches it. */
@Composable
fun SideEffect(effect: () -> Unit) = (currentComposer as n_2).afterPass(effect)

private class RememberedScope(context: CoroutineContext) : RememberObserver {
    val scope = CoroutineScope(context + Job(context[Job]))
    override fun f() {}
    override fun c() = scope.cancel()
    override fun d() = c()
}

@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val context = currentComposer.applyCoroutineContext
    return rememberAt(RememberedScope::class.java, emptyArray()) { RememberedScope(context + getContext()) }.scope
}

/**
 * Compose's ProduceStateScope also declares awaitDispose, but this interface has only the
 * MutableState and CoroutineScope members.
 */
interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

private class ProduceStateScopeImpl<T>(state: MutableState<T>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<T>, MutableState<T> by state

@Composable
fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val state = rememberAt(producer.javaClass, emptyArray()) { mutableStateOf(initialValue) }
    launchedEffect(keys) { ProduceStateScopeImpl(state, coroutineContext).producer() }
    return state
}

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> = collectAsState(value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val flow = this
    // The state is keyed by the flow here, so a new flow starts again from initial. Compose's
    // collectAsState goes through produceState, whose state is remembered without keys, so it
    // keeps the last value until the new flow emits.
    val state = rememberAt(CollectSite, arrayOf(flow)) { mutableStateOf(initial) }
    rememberAt(CollectSite, arrayOf(flow, context)) {
        LaunchedEffectImpl(currentComposer.applyCoroutineContext) {
            if (context == EmptyCoroutineContext) flow.collect { state.value = it }
            else withContext(context) { flow.collect { state.value = it } }
        }
    }
    return state
}

private object CollectSite
