// Stand-in for Compose runtime's Composer: the members the code calls, by the shrunk names that the
// decompiled bodies use (K, g, E, L, D, q, ...) and by their public names. The one implementation is
// O.n_2 (the shrunk ComposerImpl), which keeps groups and remembered slots; see Composition.kt.
package androidx.compose.runtime

import O.T_2
import O.n_2
import kotlin.coroutines.CoroutineContext

abstract class Composer {
    /** changed(value): compares with the value kept in the next slot, keeps the new one. */
    abstract fun K(value: Any?): Boolean
    /** changed(value) as the other overload the code calls. */
    fun j(value: Any?): Boolean = K(value)
    fun h(value: Float): Boolean = K(value)
    fun d(value: Boolean): Boolean = K(value)
    fun i(value: Int): Boolean = K(value)
    /** changedInstance(value): compares by identity. */
    abstract fun l(value: Any?): Boolean
    /** rememberedValue(): the next slot, or [Empty] when there is none yet. */
    abstract fun g(): Any?
    /** updateRememberedValue(value): keeps value in the slot just read. */
    abstract fun E(value: Any?)
    /** startReplaceGroup(key) / endReplaceGroup(). */
    abstract fun L(key: Int)
    abstract fun D()
    /** startRestartGroup(key): returns this composer as the implementation. */
    abstract fun q(key: Int): n_2
    /** getSkipping(): this stand-in never skips, every pass runs every body. */
    fun t(): Boolean = false
    /** shouldExecute(flags, parametersChanged). */
    fun C(flags: Int, parametersChanged: Boolean): Boolean = true
    /** skipToGroupEnd(): keeps what the group held. */
    abstract fun w()
    /** consume(local): the local's current value. */
    abstract fun <T> x(local: CompositionLocal<T>): T
    /** getCompoundKeyHash(). */
    abstract fun F(): Int
    /** getCurrentCompositionLocalMap(). */
    abstract fun z(): PersistentCompositionLocalMap
    /** getApplier(): non-null inside a composition. */
    abstract fun u(): Any?
    /** startReusableNode(), getInserting(), createNode(factory), useNode(), endNode(). */
    abstract fun s()
    abstract fun n(): Boolean
    abstract fun v(factory: Function0<*>)
    abstract fun A()
    abstract fun J()
    /** startReusableGroup(dataKey), deactivateToEndGroup(changed), endReusableGroup(). */
    abstract fun o(dataKey: Any?)
    abstract fun p(changed: Boolean)
    abstract fun e()

    // The public names, as the Kotlin and Java bodies call them.
    val skipping: Boolean get() = t()
    fun changed(value: Any?): Boolean = K(value)
    fun changedInstance(value: Any?): Boolean = l(value)
    fun rememberedValue(): Any? = g()
    fun updateRememberedValue(value: Any?) = E(value)
    fun startReplaceGroup(key: Int) = L(key)
    fun endReplaceGroup() = D()
    fun skipToGroupEnd() = w()
    fun <T> consume(key: CompositionLocal<T>): T = x(key)
    fun startRestartGroup(key: Int): Composer = q(key)
    /** endRestartGroup(): the group's restart scope. Every pass reruns from the root, so its block is kept only. */
    abstract fun W(): e_2?
    fun endRestartGroup(): e_2? = W()
    fun startReusableNode() = s()
    fun createNode(factory: () -> Any?) = v(factory)
    fun useNode() = A()
    val inserting: Boolean get() = n()
    val compoundKeyHash: Int get() = F()
    val currentCompositionLocalMap: CompositionLocalMap get() = z()
    abstract val applyCoroutineContext: CoroutineContext

    companion object {
        /** The sentinel that rememberedValue() gives for a slot not filled yet. */
        val Empty: Any = O.j_2.a
    }
}

/** The composer of the composition running on this thread (the source-level calls' implicit one). */
val currentComposer: Composer
    get() = Composition.current?.composer ?: error("Composable called outside a composition")

val currentCompositeKeyHash: Int get() = currentComposer.F()

/** updateChangedFlags(flags): the flags as given; this stand-in keeps no static-ness bits. */
fun updateChangedFlags(flags: Int): Int = flags

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

/** The shrunk RecomposeScopeImpl: `d` is the block that would recompose the group. */
class e_2 : ScopeUpdateScope {
    @JvmField var d: Function2<in Composer, in Int, Any?>? = null
    override fun updateScope(block: (Composer, Int) -> Unit) { d = block }
}
