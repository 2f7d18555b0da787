// Stand-in for Compose runtime's ComposerImpl (shrunk name O.n_2): the composer of a Composition.
// It keeps the slot tree (see androidx/compose/runtime/Composition.kt): a group is found again by its
// key and its order among the siblings of that key; slots are read and written in order.
// O_3 is getInserting(), P_3 getCompoundKeyHash(), as the decompiled bodies read them.
package O

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Group
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.e_2
import kotlin.coroutines.CoroutineContext

class n_2 internal constructor(val composition: Composition) : Composer() {
    @JvmField var O_3 = false
    @JvmField var P_3 = 0

    private class Frame(val group: Group, val inserting: Boolean, val hash: Int, val locals: PersistentCompositionLocalMap) {
        var cursor = 0
        var lastRead = -1
        var skipped = false
        val seen = HashMap<Any?, Int>()
        val next = LinkedHashMap<Any?, MutableList<Group>>()
    }

    private val frames = ArrayList<Frame>()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()
    private val sideEffects = ArrayList<() -> Unit>()
    private val top get() = frames.last()

    internal fun begin(root: Group, locals: PersistentCompositionLocalMap) {
        frames.clear()
        push(Frame(root, root.slots.isEmpty() && root.children.isEmpty(), 0, locals))
    }

    internal fun finish() = end()

    private fun push(frame: Frame) {
        frames.add(frame)
        O_3 = frame.inserting
        P_3 = frame.hash
    }

    /** Starts the child group with this key; locals, when given, are what its content reads. */
    fun start(key: Any?, locals: PersistentCompositionLocalMap? = null) {
        val parent = top
        val index = parent.seen.merge(key, 1, Int::plus)!! - 1
        val old = if (parent.inserting) null else parent.group.children[key]?.getOrNull(index)
        val group = old ?: Group(key)
        parent.next.getOrPut(key) { ArrayList() }.add(group)
        val hash = (parent.hash * 31 + key.hashCode()) * 31 + index
        push(Frame(group, old == null, hash, locals ?: parent.locals))
    }

    /** Ends the current group: child groups and slots this pass did not reach are forgotten. */
    fun end() {
        val frame = frames.removeAt(frames.size - 1)
        if (!frame.skipped) {
            val group = frame.group
            for ((key, list) in group.children) {
                val kept = frame.next[key].orEmpty()
                list.forEachIndexed { i, child -> if (kept.getOrNull(i) !== child) forgetAll(child) }
            }
            group.children = frame.next
            while (group.slots.size > frame.cursor) forget(group.slots.removeAt(group.slots.size - 1))
        }
        if (frames.isNotEmpty()) {
            O_3 = top.inserting
            P_3 = top.hash
        }
    }

    internal fun forgetAll(group: Group) {
        group.slots.forEach(::forget)
        group.children.values.forEach { it.forEach(::forgetAll) }
    }

    private fun forget(value: Any?) {
        if (value is RememberObserver) forgotten.add(value)
    }

    internal fun dispatchRememberObservers() {
        val gone = forgotten.toList().also { forgotten.clear() }
        val added = remembered.toList().also { remembered.clear() }
        val effects = sideEffects.toList().also { sideEffects.clear() }
        gone.forEach { it.c() }
        added.forEach { it.f() }
        effects.forEach { it() }
    }

    /** Runs effect once this pass is over (SideEffect). */
    internal fun afterPass(effect: () -> Unit) {
        sideEffects.add(effect)
    }

    private fun write(index: Int, value: Any?, observe: Boolean) {
        val slots = top.group.slots
        while (slots.size <= index) slots.add(j_2.a)
        val old = slots[index]
        slots[index] = value
        if (observe && old !== value) {
            forget(old)
            if (value is RememberObserver) remembered.add(value)
        }
    }

    override fun g(): Any? {
        val frame = top
        val i = frame.cursor++
        frame.lastRead = i
        return if (i < frame.group.slots.size) frame.group.slots[i] else j_2.a
    }

    override fun E(value: Any?) {
        val frame = top
        val i = if (frame.lastRead >= 0) frame.lastRead else frame.cursor++
        frame.lastRead = -1
        write(i, value, true)
    }

    override fun K(value: Any?): Boolean {
        val old = g()
        val i = top.lastRead
        top.lastRead = -1
        if (old == value) return false
        write(i, value, false)
        return true
    }

    override fun l(value: Any?): Boolean {
        val old = g()
        val i = top.lastRead
        top.lastRead = -1
        if (old === value) return false
        write(i, value, false)
        return true
    }

    override fun L(key: Int) = start(key)
    override fun D() = end()
    override fun q(key: Int): n_2 = also { start(key) }
    override fun W(): e_2 = e_2().also { end() }
    /** end(isNode): ends a group begun by L, q or s. */
    fun U(isNode: Boolean) = end()
    override fun w() {
        top.skipped = true
    }

    override fun <T> x(local: CompositionLocal<T>): T = local.current(top.locals)
    override fun F(): Int = top.hash
    override fun z(): PersistentCompositionLocalMap = top.locals
    fun R(): PersistentCompositionLocalMap = top.locals
    override fun u(): Any = composition
    override fun s() = start(NodeKey)
    override fun n(): Boolean = top.inserting
    /** createNode: the node is made and kept in its group; useNode: the kept one stays. */
    override fun v(factory: Function0<*>) {
        top.group.node = factory()
    }

    override fun A() {}

    /** The node of the innermost node group, if any. */
    internal fun node(): Any? = frames.asReversed().firstOrNull { it.group.node != null }?.group?.node
    override fun J() = end()
    override fun o(dataKey: Any?) = start(dataKey)
    override fun p(changed: Boolean) {}
    override fun e() = end()
    override val applyCoroutineContext: CoroutineContext get() = composition.effectScope.coroutineContext

    // Other names of the same members, as one decompiled body calls them.
    fun endGroup(isNode: Boolean) = end()
    fun isSkipping(): Boolean = t()
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = C(flags, parametersChanged)
    fun changedBoolean(value: Boolean): Boolean = K(value)
    fun changedInt(value: Int): Boolean = K(value)
    fun changedFloat(value: Float): Boolean = K(value)
    fun currentLocalMap(): PersistentCompositionLocalMap = z()
    fun effectCoroutineContext(): CoroutineContext = applyCoroutineContext
    fun buildContext(): CompositionContext = CompositionContext(z())
    fun recordSideEffect(effect: Function0<Unit>) = afterPass(effect)

    private object NodeKey
}
