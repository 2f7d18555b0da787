// Stand-in for Compose runtime's state holders (State, MutableState and the primitive ones),
// mutation policies, derivedStateOf and snapshotFlow. A read inside a composition pass is recorded
// by that composition; a write that changes the value asks every composition that read it for a new
// pass, and wakes the snapshotFlows that read it. There are no snapshots: writes take effect at once.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Stable
interface State<out T> {
    val value: T
}

@Stable
interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

/** The state holder behind mutableStateOf. */
open class SnapshotMutableStateImpl<T>(value: T, val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    @Volatile private var stored = value
    override var value: T
        get() = stored.also { Composition.stateRead(this) }
        set(value) {
            if (policy.equivalent(stored, value)) return
            stored = value
            Composition.stateChanged(this)
        }

    override fun toString() = "MutableState(value=$stored)"
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue

    /** getIntValue by its shrunk name. */
    fun e(): Int = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(value) { intValue = value }
}

interface FloatState : State<Float> {
    val floatValue: Float
    override val value: Float get() = floatValue
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
    override var value: Float
        get() = floatValue
        set(value) { floatValue = value }
}

interface LongState : State<Long> {
    val longValue: Long
    override val value: Long get() = longValue
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
    override var value: Long
        get() = longValue
        set(value) { longValue = value }

    /** setLongValue under its shrunk name (r). */
    fun r(value: Long) {
        longValue = value
    }
}

private class IntStateImpl(value: Int) : MutableIntState {
    private val state = SnapshotMutableStateImpl(value, structuralEqualityPolicy())
    override var intValue: Int
        get() = state.value
        set(value) { state.value = value }
}

private class FloatStateImpl(value: Float) : MutableFloatState {
    private val state = SnapshotMutableStateImpl(value, structuralEqualityPolicy())
    override var floatValue: Float
        get() = state.value
        set(value) { state.value = value }
}

private class LongStateImpl(value: Long) : MutableLongState {
    private val state = SnapshotMutableStateImpl(value, structuralEqualityPolicy())
    override var longValue: Long
        get() = state.value
        set(value) { state.value = value }
}

fun mutableIntStateOf(value: Int): MutableIntState = IntStateImpl(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value)
fun mutableLongStateOf(value: Long): MutableLongState = LongStateImpl(value)

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    floatValue = value
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) {
    longValue = value
}

/** derivedStateOf: computes on each read, so the states it reads are read by its reader too. */
private class DerivedState<T>(private val policy: SnapshotMutationPolicy<T>?, private val calculation: () -> T) : State<T> {
    /**
     * The policy is kept but never read, and nothing is cached: each read runs calculation again.
     * Compose's derivedStateOf caches its result until a state it read changes, and uses the
     * policy to decide whether the derived state's readers are told of a new value.
     */
    override val value: T get() = calculation()
}

fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(null, calculation)

fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = DerivedState(policy, calculation)

/** Readers of states outside a composition: snapshotFlow's blocks. */
internal object SnapshotObservers {
    private val reading = ThreadLocal<MutableSet<Any>?>()
    private val watchers = java.util.concurrent.CopyOnWriteArrayList<Pair<Set<Any>, () -> Unit>>()

    fun read(state: Any) {
        reading.get()?.add(state)
    }

    fun changed(state: Any) {
        watchers.forEach { (states, wake) -> if (state in states) wake() }
    }

    fun <T> observe(block: () -> T): Pair<T, Set<Any>> {
        val previous = reading.get()
        val states = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())
        reading.set(states)
        try {
            return block() to states
        } finally {
            reading.set(previous)
        }
    }

    fun watch(states: Set<Any>, wake: () -> Unit): () -> Unit {
        val entry = states to wake
        watchers.add(entry)
        return { watchers.remove(entry) }
    }
}

/** snapshotFlow: emits block's value, then again each time a state it read changes it. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val wakes = Channel<Unit>(Channel.CONFLATED)
    var last: Any? = Any()
    while (true) {
        // Here block runs in no snapshot, so a state it writes changes at once, and any write to a
        // state it read wakes the flow as soon as it is made. Compose's snapshotFlow runs block in
        // a read-only snapshot, where such a write throws, and wakes only when a snapshot with the
        // change is applied.
        val (value, states) = SnapshotObservers.observe(block)
        val stop = SnapshotObservers.watch(states) { wakes.trySend(Unit) }
        try {
            if (value != last) {
                last = value
                emit(value)
            }
            wakes.receive()
        } finally {
            stop()
        }
    }
}
