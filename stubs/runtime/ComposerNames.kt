// Stand-ins for Compose runtime members under the names some bodies use: EmptyValue.marker and
// EmptyValueMarker.value are Composer.Empty (the sentinel of a slot not filled yet); ComposerSupport
// is the runtime's helpers (invalidApplier, Updater.set), forwarding to O.b_2.
package runtime

import androidx.compose.runtime.Composer

object EmptyValue {
    val marker: Any get() = Composer.Empty
}

object EmptyValueMarker {
    val value: Any get() = Composer.Empty
}

object ComposerSupport {
    fun invalidApplier(): Unit = O.b_2.i()

    fun <T> update(composer: Composer, value: T, block: Function2<Any?, T, *>) = O.b_2.m(composer, value, block)
}
