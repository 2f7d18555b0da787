/*
 * Three untyped three-argument functions share this class, chosen by kind and exposed as the
 * companion instances. Each branch casts its arguments, so a call with mismatched types throws
 * ClassCastException. Kind 0 composes SearchContent, kind 1 emits a grid spacer through p_2.a, and
 * any other kind returns a modifier from gestures a_2.b built around a remembered delta lambda.
 */
package app.menu.grid

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import search.SearchContent
import t.N0_2
import t.o0_2

class MenuSlotLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val component = p1 as SearchComponent
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Only bits 0xe of the changed flags are forwarded.
                SearchContent(component, composer, changed and 0xe)
                return Unit
            }
            1 -> {
                p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // changed = 16 masks to 16 and may skip through w() when t() holds; changed = 17
                // masks to 17 and always composes.
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    androidx.compose.foundation.layout.p_2.a(i0_2.f(Modifier, 1f), composer, 6)
                }
                return Unit
            }
            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.L(1851415566)
                composer.L(1849434622)
                var remembered: Any? = composer.g()
                // The lambda is created and stored with E only when g() returns O.j_2.a, so later
                // calls reuse the same instance; it returns each delta unchanged.
                if (remembered === O.j_2.a) {
                    remembered = { delta: Float -> delta }
                    composer.E(remembered)
                }
                val consumeScrollDelta = remembered as Function1<*, *>
                composer.D()
                val result = androidx.compose.foundation.gestures.a_2.b(
                    modifier,
                    N0_2.e(consumeScrollDelta, composer, 6),
                    o0_2.Vertical,
                    false,
                    false,
                    null,
                    56,
                )
                composer.D()
                return result
            }
        }
    }

    /**
     * Any kind other than 0 or 1 behaves like verticalScrollModifier.
     */
    companion object {
        @JvmField
        val searchContent = MenuSlotLambda(0)

        @JvmField
        val gridSpacerItem = MenuSlotLambda(1)

        @JvmField
        val verticalScrollModifier = MenuSlotLambda(2)
    }
}
