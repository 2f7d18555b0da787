/*
 * Renders a cart section from the component's model, choosing by the model's runtime type. An
 * ErrorModel draws a fixed-size ContentBox whose content slot holds the component. EmptyModel
 * draws nothing. A ShowModel draws a title and then a nested node with one AdditionalProductItem
 * per product, and any other type throws. Each item gets four ProductClick callbacks, kinds 0 to
 * 3, cached in the composer and rebuilt only when the component or the product changes. On every
 * path, a scope returned by W() gets a ComponentRenderer2 built from the component and the
 * original changed flags.
 */
package app.ui.cart2

import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l
import androidx.compose.material3.B3_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.additionalProduct.EmptyModel
import arora.multiplatform.components.application.cart.additionalProduct.ErrorModel
import arora.multiplatform.components.application.cart.additionalProduct.ShowModel
import cards.AdditionalProductItem
import com.google.crypto.tink.internal.v_2
import containers.ContentBox
import h0.C_2
import app.profile.ComponentRenderer2
import app.ui.screens.ComposableSlot
import theme.titleColor
import z0.h

/**
 * When changed has neither bit of 6 set, dirty adds 4 if composerImpl.l(component) returns true
 * and 2 otherwise. For example, changed = 0 with l false gives dirty = 2.
 */
fun AdditionalProductSection(component: AdditionalProductComponent, composer: Composer, changed: Int) {
    val composerImpl = composer.q(163639332)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.l(component)) 4 else 2) or changed
    }
    // Only a dirty value whose low two bits are exactly 2 can take this branch, and then only if
    // t() is true; in that case just w() runs and nothing below is drawn. Example: dirty = 4 gives
    // 4 and 3 = 0, so the body always runs.
    if ((dirty and 3) == 2 && composerImpl.t()) {
        composerImpl.w()
    } else {
        // The branch below is chosen by the runtime type of the value read from component.model
        // through v_2.H.
        val value = v_2.H(component.model, composerImpl, 0).value
        val isError = value is ErrorModel
        // rectangle and companion are shared by the error branch and the show branch.
        val rectangle = C_2.a
        val companion = k_2.a
        if (isError) {
            composerImpl.L(191674910)
            // The modifier chain applies lg.c.l with D.e_2.a(16), i0_2.f with 160f, i0_2.d with
            // 1f, a background from field p of the f0_2.a local with rectangle, b_2.s with 4f and
            // lg.c.l with D.e_2.a(8). The content slot is a ComposableSlot of kind 16 that holds
            // the component.
            ContentBox(
                lg.c.l(
                    androidx.compose.foundation.layout.b_2.s(
                        androidx.compose.foundation.a_2.b(
                            i0_2.d(i0_2.f(lg.c.l(companion, D.e_2.a(16)), 160f), 1f),
                            composerImpl.x(f0_2.a).p,
                            rectangle
                        ),
                        4f
                    ),
                    D.e_2.a(8)
                ),
                null, 0L, null, false, null, null,
                W.e_2.d(-124747162, ComposableSlot(16, component), composerImpl),
                composerImpl, 12582912, 126
            )
            composerImpl.U(false)
        } else if (value == EmptyModel) {
            composerImpl.L(192156092)
            composerImpl.U(false)
        } else {
            // A model that is not ErrorModel, EmptyModel or ShowModel ends in the exception built
            // by a_2.g, so a new model type needs its own branch above this line.
            if (value !is ShowModel) {
                throw androidx.privacysandbox.ads.adservices.java.internal.a_2.g(-1656386290, composerImpl, false)
            }
            composerImpl.L(192275287)
            val sectionModifier = androidx.compose.foundation.layout.b_2.w(companion, 0f, 20f, 0f, 14f, 5)
            val colorSchemeLocal = f0_2.a
            // This background uses field n of the f0_2.a local, while the error box uses field p.
            val sectionBackground =
                androidx.compose.foundation.a_2.b(sectionModifier, composerImpl.x(colorSchemeLocal).n, rectangle)
            val columnPolicy = androidx.compose.foundation.layout.v_2.a(l.c, androidx.compose.ui.b_2.m, composerImpl, 0)
            val columnKey = composerImpl.P_3
            val columnLocals = composerImpl.R()
            val columnModifier = a0.f_2.d(composerImpl, sectionBackground)
            val constructor = h.b
            composerImpl.s()
            if (composerImpl.O_3) {
                composerImpl.v(constructor)
            } else {
                composerImpl.A()
            }
            val setMeasurePolicy = h.e
            O.b_2.m(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = h.d
            O.b_2.m(composerImpl, columnLocals, setLocals)
            val setKeyHash = h.f
            // The key hash is rewritten when O_3 is true or when the slot from g() differs from
            // columnKey. The row node below repeats the same rule with rowKey.
            if (composerImpl.O_3 || composerImpl.g() != columnKey) {
                d1.c.w(columnKey, composerImpl, columnKey, setKeyHash)
            }
            val setModifier = h.c
            O.b_2.m(composerImpl, columnModifier, setModifier)
            val title = value.sectionTitle
            val titleTextColor = titleColor(composerImpl.x(colorSchemeLocal), composerImpl)
            val titleStyle = composerImpl.x(B3_2.a).j
            val titleWeight = L0.i_2.f
            val edge = 16f
            j3_2.b(title, androidx.compose.foundation.layout.b_2.w(companion, edge, 0f, 0f, edge, 6), titleTextColor,
                0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl,
                196608, 3120, 55256)
            val rowModifier = kotlin.text.p_2.e(companion, kotlin.text.p_2.i(0, 1, composerImpl))
            val rowPolicy = d0_2.a(l.a, androidx.compose.ui.b_2.j, composerImpl, 0)
            val rowKey = composerImpl.P_3
            val rowLocals = composerImpl.R()
            val rowNodeModifier = a0.f_2.d(composerImpl, rowModifier)
            composerImpl.s()
            if (composerImpl.O_3) {
                composerImpl.v(constructor)
            } else {
                composerImpl.A()
            }
            O.b_2.m(composerImpl, rowPolicy, setMeasurePolicy)
            O.b_2.m(composerImpl, rowLocals, setLocals)
            if (composerImpl.O_3 || composerImpl.g() != rowKey) {
                d1.c.w(rowKey, composerImpl, rowKey, setKeyHash)
            }
            O.b_2.m(composerImpl, rowNodeModifier, setModifier)
            composerImpl.L(-643628292)
            // Items follow the order of products, and an empty list leaves the row node with no
            // children. Only the item at index 0 gets edge (16f) as its first padding value; every
            // later item gets 0f.
            value.products.forEachIndexed { index, product ->
                val itemModifier =
                    androidx.compose.foundation.layout.b_2.w(companion, if (index == 0) edge else 0f, 0f, 0f, 0f, 14)
                val image = product.image
                composerImpl.L(-1633490746)
                val firstChanged = composerImpl.l(component) or composerImpl.l(product)
                var rememberedFirst = composerImpl.g()
                val empty = O.j_2.a
                // All four callbacks use the same pattern. Each is rebuilt when l(component) or
                // l(product) returns true, or when the slot still holds the O.j_2.a sentinel, and
                // is then stored with E. Kinds 0 to 3 tell the four ProductClick instances apart.
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = ProductClick(component, product, 0)
                    composerImpl.E(rememberedFirst)
                }
                val firstAction = rememberedFirst as Function0<*>
                composerImpl.U(false)
                composerImpl.L(-1633490746)
                val secondChanged = composerImpl.l(component) or composerImpl.l(product)
                var rememberedSecond = composerImpl.g()
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = ProductClick(component, product, 1)
                    composerImpl.E(rememberedSecond)
                }
                val secondAction = rememberedSecond as Function0<*>
                composerImpl.U(false)
                composerImpl.L(-1633490746)
                val thirdChanged = composerImpl.l(component) or composerImpl.l(product)
                var rememberedThird = composerImpl.g()
                if (thirdChanged || rememberedThird == empty) {
                    rememberedThird = ProductClick(component, product, 2)
                    composerImpl.E(rememberedThird)
                }
                val thirdAction = rememberedThird as Function0<*>
                composerImpl.U(false)
                composerImpl.L(-1633490746)
                val fourthChanged = composerImpl.l(component) or composerImpl.l(product)
                var rememberedFourth = composerImpl.g()
                if (fourthChanged || rememberedFourth == empty) {
                    rememberedFourth = ProductClick(component, product, 3)
                    composerImpl.E(rememberedFourth)
                }
                val fourthAction = rememberedFourth as Function0<*>
                composerImpl.U(false)
                val price = product.price
                val countString = product.countString
                // Most arguments come from the product, but chooseButton and loading come from the
                // ShowModel, so every item receives the same loading value.
                AdditionalProductItem(
                    itemModifier,
                    product.inCart,
                    image,
                    product.name,
                    price,
                    product.strikeThroughPrice,
                    value.chooseButton,
                    product.moreFreeCountString,
                    product.freeAddedCountString,
                    countString,
                    firstAction,
                    secondAction,
                    thirdAction,
                    fourthAction,
                    value.loading,
                    composerImpl,
                    0,
                    0
                )
            }
            // These closing calls match, in reverse order, the L(-643628292) call, the row and
            // column s() calls, and L(192275287).
            composerImpl.U(false)
            composerImpl.U(true)
            composerImpl.U(true)
            composerImpl.U(false)
        }
    }
    // This runs after both the bypass and the body. The ComponentRenderer2 stored in d takes the
    // original changed rather than dirty, plus kind 24 and the component.
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = ComponentRenderer2(changed, 24, component)
    }
}
