// Stand-in for Compose runtime's helpers as the decompiled bodies call them (shrunk name O.b_2):
// m is Updater.set (applies the setter to the node when the value is new), i invalidApplier,
// p updateChangedFlags, k mutableStateOf.
package O

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object b_2 {
    @JvmStatic
    fun <T> m(composer: androidx.compose.runtime.Composer, value: T, block: Function2<Any?, T, *>) {
        if (composer.n() || composer.g() != value) {
            composer.E(value)
            (composer as n_2).node()?.let { block.invoke(it, value) }
        }
    }

    @JvmStatic
    fun i(): Unit = throw IllegalStateException("Invalid applier")

    @JvmStatic
    fun p(flags: Int): Int = flags

    @JvmStatic
    fun <T> k(value: T): MutableState<T> = mutableStateOf(value)
}
