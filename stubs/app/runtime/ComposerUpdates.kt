// Thin forwarders for Compose runtime's Updater.set and invalidApplier (ComposerUpdates) and
// Composer.Empty (ComposerValues.empty) under the names the profile screen's compiled body uses
// (see O/b_2.kt and O/j_2.kt).
package app.runtime

import androidx.compose.runtime.Composer

object ComposerUpdates {
    @JvmStatic
    fun <T> set(composer: Composer, value: T, setter: Function2<Any?, T, *>) = O.b_2.m(composer, value, setter)

    @JvmStatic
    fun invalidApplier(): Unit = O.b_2.i()
}

object ComposerValues {
    @JvmField val empty: Any = O.j_2.a
}
