// Stand-in for Compose runtime-saveable: Saver, the SaveableStateRegistry and rememberSaveable.
// A value is remembered as with remember; where a registry is provided (LocalSaveableStateRegistry;
// ComposeView provides none), it is restored from it by key and saved into it through its saver.
// a_2 is the shrunk holder that rememberSaveable keeps (d the value, e the inputs).
package androidx.compose.runtime.saveable

import O.n_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf

fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

fun <Original, Saveable : Any> Saver(save: SaverScope.(Original) -> Saveable?, restore: (Saveable) -> Original?): Saver<Original, Saveable> =
    object : Saver<Original, Saveable> {
        override fun SaverScope.save(value: Original) = save.invoke(this, value)
        override fun restore(value: Saveable) = restore.invoke(value)
    }

@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = Saver<Any?, Any>({ it }, { it }) as Saver<T, Any>

interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean
    fun consumeRestored(key: String): Any?
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry
    fun performSave(): Map<String, List<Any?>>

    interface Entry {
        fun unregister()
    }
}

fun SaveableStateRegistry(restoredValues: Map<String, List<Any?>>?, canBeSaved: (Any) -> Boolean): SaveableStateRegistry =
    object : SaveableStateRegistry {
        private val restored = restoredValues?.mapValues { it.value.toMutableList() }?.toMutableMap() ?: mutableMapOf()
        private val providers = LinkedHashMap<String, MutableList<() -> Any?>>()

        override fun canBeSaved(value: Any) = canBeSaved.invoke(value)

        override fun consumeRestored(key: String): Any? {
            val list = restored[key] ?: return null
            val value = list.removeAt(0)
            if (list.isEmpty()) restored.remove(key)
            return value
        }

        override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry {
            require(key.isNotBlank()) { "Registered key is empty or blank" }
            providers.getOrPut(key) { ArrayList() }.add(valueProvider)
            return object : SaveableStateRegistry.Entry {
                override fun unregister() {
                    providers[key]?.let { it.remove(valueProvider); if (it.isEmpty()) providers.remove(key) }
                }
            }
        }

        override fun performSave(): Map<String, List<Any?>> {
            val map = restored.toMutableMap<String, List<Any?>>()
            // Nulls are dropped and no value is checked with canBeSaved. Compose's registry throws
            // for a value it cannot save, and where one key has several providers it keeps their
            // nulls so that each value restores in its place.
            providers.forEach { (key, list) ->
                val values = list.map { it() }.filter { it != null }
                if (values.isNotEmpty()) map[key] = values
            }
            return map
        }
    }

val LocalSaveableStateRegistry = staticCompositionLocalOf<SaveableStateRegistry?> { null }

/** The holder that rememberSaveable keeps: the value (d) and inputs (e), registered to be saved. */
class a_2<T>(
    private var saver: Saver<T, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    @JvmField var d: T,
    @JvmField var e: Array<out Any?>,
) : RememberObserver, SaverScope {
    private var entry: SaveableStateRegistry.Entry? = null

    fun update(saver: Saver<T, Any>, registry: SaveableStateRegistry?, key: String, value: T, inputs: Array<out Any?>) {
        this.saver = saver
        d = value
        e = inputs
        if (this.registry !== registry || this.key != key) {
            this.registry = registry
            this.key = key
            register()
        }
    }

    private fun register() {
        entry?.unregister()
        // Registering here checks nothing. Compose's holder first uses the registry's canBeSaved
        // to check that the saved form can be kept, and throws if it cannot.
        entry = registry?.registerProvider(key) { with(saver) { save(d) } }
    }

    override fun canBeSaved(value: Any) = registry?.canBeSaved(value) ?: true
    override fun f() = register()
    override fun c() {
        entry?.unregister()
    }

    override fun d() = c()
}

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(), key: String? = null, init: () -> T): T {
    val composer = currentComposer as n_2
    composer.start(init.javaClass)
    val finalKey = key ?: composer.F().toString(36)
    val registry = LocalSaveableStateRegistry.current
    saver as Saver<T, Any>
    var holder = composer.g()
    if (holder === Composer.Empty) {
        val restored = registry?.consumeRestored(finalKey)?.let { saver.restore(it) }
        holder = a_2(saver, registry, finalKey, restored ?: init(), inputs)
        composer.E(holder)
    }
    holder as a_2<T>
    val value = if (inputs.contentEquals(holder.e)) holder.d else init()
    SideEffect { holder.update(saver, registry, finalKey, value, inputs) }
    composer.end()
    return value
}
