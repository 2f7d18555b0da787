// Stand-in for Compose runtime's CompositionLocal, its providers and the map of current values.
// A composer frame carries the map its content reads; CompositionLocalProvider starts a group with
// the values added.
package androidx.compose.runtime

abstract class CompositionLocal<T> internal constructor(defaultFactory: () -> T) {
    private val default by lazy(defaultFactory)

    @Suppress("UNCHECKED_CAST")
    internal fun current(map: PersistentCompositionLocalMap): T =
        if (map.contains(this)) map.values[this] as T else default

    /** The value that the running composition gives this local. */
    val current: T get() = currentComposer.x(this)
}

open class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T) = ProvidedValue(this, value)
    infix fun providesDefault(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(), defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    O.H0_2(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = O.H0_2(defaultFactory)

interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T
}

/** The map of current values that the composer hands to nodes and to ValueHolder. */
class PersistentCompositionLocalMap internal constructor(internal val values: Map<CompositionLocal<*>, Any?>) : CompositionLocalMap {
    fun contains(key: CompositionLocal<*>) = values.containsKey(key)
    override fun <T> get(key: CompositionLocal<T>): T = key.current(this)
    internal operator fun plus(provided: Array<out ProvidedValue<*>>) = with(provided.asList())

    internal fun with(provided: List<ProvidedValue<*>>) =
        PersistentCompositionLocalMap(values + provided.map { it.compositionLocal to it.value })

    companion object {
        val Empty = PersistentCompositionLocalMap(emptyMap())
    }
}

/** A value that a local map holds and computes from the map. */
interface ValueHolder {
    fun a(currentMap: PersistentCompositionLocalMap): Any?
}

private object ProviderKey

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer as O.n_2
    composer.start(ProviderKey, composer.z() + values)
    content()
    composer.end()
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) =
    CompositionLocalProvider(values = arrayOf(value), content = content)

/** A parent composition's context: the locals a child composition (a view, a dialog) starts from. */
open class CompositionContext internal constructor(internal val locals: PersistentCompositionLocalMap)

@Composable
fun rememberCompositionContext(): CompositionContext = CompositionContext(currentComposer.z())
