/*
 * Emits one layout node through the given Composer and composes three sections of the held
 * DefaultMenuPageComponent inside it: last order, then stocks, then discounts. The node's measure
 * policy comes from v_2.a, and the AnimatedVisibilityScope and Int arguments are never read.
 */
package app.menu.grid

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import app.menu.page.DefaultMenuPageComponent
import app.menu.discountaggregator.DiscountAggregatorContent as DiscountSection
import app.ui.card.LastOrderScreen.content as LastOrderSection
import app.ui.cart.RenderStocksScreen as StocksSection

class AnimatedPageMenuContent(val menuState: DefaultMenuPageComponent) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        value: Int,
    ) {
        val modifier = Modifier

        val columnPolicy = androidx.compose.foundation.layout.v_2.a(
            androidx.compose.foundation.layout.l.c,
            androidx.compose.ui.b_2.m,
            composer,
            0,
        )
        val compoundKeyHash = composer.F()
        val localMap = composer.z()
        val materializedModifier = a0.f_2.d(composer, modifier)
        val nodeConstructor = z0.h.b
        // When composer.u() returns null, O.b_2.i() is called and a NullPointerException ends the
        // call before any node work.
        if (composer.u() == null) {
            O.b_2.i()
            throw NullPointerException()
        }
        composer.s()
        // composer.n() picks v(nodeConstructor) or A(), and the setters below run in both cases.
        if (composer.n()) {
            composer.v(nodeConstructor)
        } else {
            composer.A()
        }
        O.b_2.m(composer, columnPolicy, z0.h.e)
        O.b_2.m(composer, localMap, z0.h.d)
        val setKeyHash = z0.h.f
        // k0_2.r runs only when n() is true or the value from g() differs from compoundKeyHash.
        if (composer.n() || composer.g() != compoundKeyHash) {
            k0_2.r(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
        }
        O.b_2.m(composer, materializedModifier, z0.h.c)
        val page = menuState
        LastOrderSection(page.lastOrder, composer, 0)
        StocksSection(page.stocksComponent, composer, 0)
        DiscountSection(page.discountAggregator, composer, 0)

        // J() follows the three sections, so all of them are composed between s() and this call.
        composer.J()
    }
}
