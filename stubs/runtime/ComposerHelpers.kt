// Stand-in for Compose runtime's helpers under the readable names the screens use (package
// runtime): set, update and setNodeValue are Updater.set (O.b_2.m), invalidApplier, changedFlags
// and updateChangedFlags updateChangedFlags, mutableValueOf mutableStateOf; ComposerConstants.empty
// (EMPTY) is the composer's empty slot. Each hands on to the stand-in renderer.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object ComposerHelpers {
    @JvmStatic
    fun <T> set(composer: Composer, value: T, block: Function2<Any?, T, *>) = O.b_2.m(composer, value, block)

    @JvmStatic
    fun <T> update(composer: Composer, value: T, block: Function2<Any?, T, *>) = O.b_2.m(composer, value, block)

    @JvmStatic
    fun <T> setNodeValue(composer: Composer, value: T, block: Function2<Any?, T, *>) = O.b_2.m(composer, value, block)

    @JvmStatic
    fun invalidApplier(): Unit = O.b_2.i()

    @JvmStatic
    fun changedFlags(flags: Int): Int = O.b_2.p(flags)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = O.b_2.p(flags)

    @JvmStatic
    fun <T> mutableValueOf(value: T): MutableState<T> = O.b_2.k(value)
}

object ComposerConstants {
    @JvmField
    val EMPTY: Any = Composer.Empty

    val empty: Any get() = EMPTY
}
