/*
 * Builds a layout from an OrderScreenData inside the given padding values. A weighted, scrollable
 * column holds the title, the base info rows, a CourierMap, one ActionCard per product and a
 * ContentSlot. After that column comes a row with the repeat order button. Every layout node is
 * emitted in one pass through the same sequence of composer calls, so the nesting is fixed by call
 * order alone. Two kinds of click lambda are cached through composer.g and composer.E: one per
 * product, built from onItemClick, and one for the button, built from onClick.
 */
package orderdetails

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import androidx.compose.ui.text.T_2
import arora.multiplatform.components.application.features.order.orderDetails.dalveTo.DalveToComponent
import buttons.ApiRequestHelper
import callbacks.ArgumentCallback
import checks.ArgumentChecks
import courier.CourierMap
import fonts.FontStyleValue
import graphics.BorderColors
import lambdas.ComposableLambdaFactory
import launch.LaunchAction
import modifiers.LayoutModifierHelper
import node.ComposeNodeSetters
import app.flow.order.OrderProduct
import app.flow.order.OrderScreenData
import runtime.ComposerConstants
import runtime.ComposerHelpers
import theme.ThemeColors
import topbar.BackTopBar
import units.TextUnits

/**
 * Implements a three-argument function taking the padding, the composer and an int, so an instance
 * can be passed wherever such a content lambda is expected. The four constructor values are vals
 * that invoke reads on every call, so different inputs need a new instance.
 */
class DalveToContent(
    val state: OrderScreenData,
    val onClick: () -> Unit,
    val component: DalveToComponent,
    val onItemClick: (OrderProduct) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Either the whole tree is emitted or, when the skip test below holds, composer.w() is the
     * only call made.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // flags starts as changed. When both bits under mask 6 are clear, 4 or 2 is ORed in,
        // depending on composer.K(paddingValues). For example, changed 0 gives flags 4 or 2.
        var flags = changed
        if ((flags and 6) == 0) {
            flags = changed or (if (composer.K(paddingValues)) 4 else 2)
        }

        // Worked values: with changed 0, flags is 2 or 4, and masking with 0x13 gives 2 or 0.
        // Neither is 18, so the tree is emitted. With changed 18, mask 6 gives 2, so flags stays
        // 18 and masks to 18, and the choice then rests on composer.t() alone.
        if ((flags and 0x13) != 18 || !composer.t()) {
            val emptyModifier = k_2.a
            // The incoming padding is used only in this outermost modifier. Inner nodes build
            // their modifiers from emptyModifier.
            val rootModifier = androidx.compose.foundation.layout.b_2.r(i0_2.c, paddingValues)
            val topArrangement = l.c
            val startAlignment = androidx.compose.ui.b_2.m
            // Every column node below calls v_2.a again with this same arrangement and alignment
            // pair. Only the rows use d0_2.a.
            val rootPolicy = v_2.a(topArrangement, startAlignment, composer, 0)
            // Every node in this method follows the same order. It reads the key hash and locals,
            // then materializes the modifier. It calls ComposerHelpers.invalidApplier when
            // composer.u() is null, then calls composer.s(). Next it calls composer.v(factory)
            // when composer.n() is true and composer.A() otherwise. Finally it sets the measure
            // policy, locals, key hash and modifier. New nodes should repeat this order.
            val rootKeyHash = composer.F()
            val rootLocals = composer.z()
            val rootMod = LayoutModifierHelper.materialize(composer, rootModifier)
            val nodeFactory = ComposeNodeSetters.factory
            if (composer.u() == null) {
                ComposerHelpers.invalidApplier()
            }
            composer.s()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.A()
            }
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            ComposerHelpers.set(composer, rootPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeSetters.setCompositionLocals
            ComposerHelpers.set(composer, rootLocals, setLocals)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // k0_2.r runs only when composer.n() is true or composer.g() differs from the hash
            // just read. An equal hash skips the call.
            if (composer.n() || composer.g() != rootKeyHash) {
                k0_2.r(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = ComposeNodeSetters.setModifier
            ComposerHelpers.set(composer, rootMod, setModifier)

            val colorSchemeLocal = f0_2.a
            // The value read through f0_2.a and cast to c0_2 also supplies field n for the scroll
            // background and field p for the button background.
            val textColor = ThemeColors.textColor(composer.x(colorSchemeLocal) as c0_2, composer)
            val titleWeight = FontStyleValue.titleWeight
            val titleSize = TextUnits.sp(16)
            val titleLineHeight = TextUnits.sp(20)
            // The text style has a 16 sp size, a 20 sp line height and FontStyleValue.titleWeight.
            // The same style object is used for the title and handed to ContentSlot.
            val titleTextStyle = T_2(textColor, titleSize, titleWeight, 0L, 0, titleLineHeight, 16646136)

            // scrollable part takes the remaining height
            val weight = 1.0f
            // Because weight is fixed at 1.0f, this check passes. It keeps the rule that a weight
            // must be above zero if the value is ever changed.
            if (!(weight > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero")
            }
            // The literal 1.0f is passed here, not the weight variable, so changing weight alone
            // affects only the check above.
            val scrollWeight = LayoutWeightElement(BackTopBar.coerceAtMost(1.0f, Float.MAX_VALUE), true)
            val backgroundColor = (composer.x(colorSchemeLocal) as c0_2).n
            val backgroundShape = BorderColors.shape
            // Wraps the weighted modifier, with background field n and BorderColors.shape applied,
            // together with the value from p_2.i(0, 1, composer).
            val scrollModifier = kotlin.text.p_2.l(
                androidx.compose.foundation.a_2.b(scrollWeight, backgroundColor, backgroundShape),
                kotlin.text.p_2.i(0, 1, composer),
                false,
                14
            )

            val scrollPolicy = v_2.a(topArrangement, startAlignment, composer, 0)
            val scrollKeyHash = composer.F()
            val scrollLocals = composer.z()
            val scrollMod = LayoutModifierHelper.materialize(composer, scrollModifier)
            if (composer.u() == null) {
                ComposerHelpers.invalidApplier()
            }
            composer.s()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.A()
            }
            ComposerHelpers.set(composer, scrollPolicy, setMeasurePolicy)
            ComposerHelpers.set(composer, scrollLocals, setLocals)
            if (composer.n() || composer.g() != scrollKeyHash) {
                k0_2.r(scrollKeyHash, composer, scrollKeyHash, setKeyHash)
            }
            ComposerHelpers.set(composer, scrollMod, setModifier)

            // The value 16 is reused in the content, map, products, slot and button modifiers, so
            // changing it shifts all of them together.
            val spacing = 16f
            val contentModifier = androidx.compose.foundation.layout.b_2.u(emptyModifier, spacing, 0.0f, 2)
            val contentPolicy = v_2.a(topArrangement, startAlignment, composer, 0)
            val contentKeyHash = composer.F()
            val contentLocals = composer.z()
            val contentMod = LayoutModifierHelper.materialize(composer, contentModifier)
            if (composer.u() == null) {
                ComposerHelpers.invalidApplier()
            }
            composer.s()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.A()
            }
            ComposerHelpers.set(composer, contentPolicy, setMeasurePolicy)
            ComposerHelpers.set(composer, contentLocals, setLocals)
            if (composer.n() || composer.g() != contentKeyHash) {
                k0_2.r(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            ComposerHelpers.set(composer, contentMod, setModifier)

            val titleRowModifier = i0_2.d(
                androidx.compose.foundation.layout.b_2.w(emptyModifier, 0.0f, 20f, 0.0f, 0.0f, 13),
                1.0f
            )
            val spaceBetween = l.g
            val centerVertically = androidx.compose.ui.b_2.j
            // The title row uses l.g with flag 6. The info row below instead passes l.g(4f), with
            // the same vertical alignment.
            val titleRowPolicy = d0_2.a(spaceBetween, centerVertically, composer, 6)
            val titleRowKeyHash = composer.F()
            val titleRowLocals = composer.z()
            val titleRowMod = LayoutModifierHelper.materialize(composer, titleRowModifier)
            if (composer.u() == null) {
                ComposerHelpers.invalidApplier()
            }
            composer.s()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.A()
            }
            ComposerHelpers.set(composer, titleRowPolicy, setMeasurePolicy)
            ComposerHelpers.set(composer, titleRowLocals, setLocals)
            if (composer.n() || composer.g() != titleRowKeyHash) {
                k0_2.r(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash)
            }
            ComposerHelpers.set(composer, titleRowMod, setModifier)

            // title
            j3_2.b(
                state.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleTextStyle, composer, 0, 0, 65534
            )
            // composer.L and composer.D appear in six pairs in this method, each L with its own
            // constant key. This pair, like the one around the comment row, encloses no other
            // call.
            composer.L(-215245831)
            composer.D()
            // Eight node blocks begin with composer.s() in this method, and eight composer.J()
            // calls appear. Adding or removing a block means keeping both the count and the order
            // of these calls in step.
            composer.J()

            val infoRowModifier = androidx.compose.foundation.layout.b_2.w(emptyModifier, 0.0f, 12f, 0.0f, 0.0f, 13)
            val infoRowPolicy = d0_2.a(l.g(4f), centerVertically, composer, 6)
            val infoRowKeyHash = composer.F()
            val infoRowLocals = composer.z()
            val infoRowMod = LayoutModifierHelper.materialize(composer, infoRowModifier)
            if (composer.u() == null) {
                ComposerHelpers.invalidApplier()
            }
            composer.s()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.A()
            }
            ComposerHelpers.set(composer, infoRowPolicy, setMeasurePolicy)
            ComposerHelpers.set(composer, infoRowLocals, setLocals)
            if (composer.n() || composer.g() != infoRowKeyHash) {
                k0_2.r(infoRowKeyHash, composer, infoRowKeyHash, setKeyHash)
            }
            ComposerHelpers.set(composer, infoRowMod, setModifier)

            val infoColPolicy = v_2.a(topArrangement, startAlignment, composer, 0)
            val infoColKeyHash = composer.F()
            val infoColLocals = composer.z()
            val infoColMod = LayoutModifierHelper.materialize(composer, emptyModifier)
            if (composer.u() == null) {
                ComposerHelpers.invalidApplier()
            }
            composer.s()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.A()
            }
            ComposerHelpers.set(composer, infoColPolicy, setMeasurePolicy)
            ComposerHelpers.set(composer, infoColLocals, setLocals)
            if (composer.n() || composer.g() != infoColKeyHash) {
                k0_2.r(infoColKeyHash, composer, infoColKeyHash, setKeyHash)
            }
            ComposerHelpers.set(composer, infoColMod, setModifier)
            // The three base rows are emitted for every order with arguments 0 and 6. Their
            // contents come from baseInfo without checks.
            val baseInfo = state.baseInfo
            OrderOrderRowPlaceholder(baseInfo.deliveryTarget, 0L, false, composer, 0, 6)
            OrderOrderRowPlaceholder(baseInfo.orderNumber, 0L, false, composer, 0, 6)
            OrderOrderRowPlaceholder(baseInfo.orderStatus, 0L, false, composer, 0, 6)
            composer.J()
            composer.J()
            // The comment row is emitted only when baseInfo.comment is non-null, and it uses
            // arguments 384 and 2 instead of 0 and 6. A null comment emits no row, but the L and D
            // calls still run.
            composer.L(1285007746)
            val comment = baseInfo.comment
            if (comment != null) {
                OrderOrderRowPlaceholder(comment, 0L, false, composer, 384, 2)
            }
            composer.D()
            composer.J()

            val mapModifier = androidx.compose.foundation.layout.b_2.s(emptyModifier, spacing)
            // This is the only place the DalveToComponent is used. Its modifier comes from b_2.s
            // with the shared spacing.
            CourierMap(component, mapModifier, composer, 48)

            val productsModifier = androidx.compose.foundation.layout.b_2.u(emptyModifier, 0.0f, spacing, 1)
            val productsPolicy = v_2.a(topArrangement, startAlignment, composer, 0)
            val productsKeyHash = composer.F()
            val productsLocals = composer.z()
            val productsMod = LayoutModifierHelper.materialize(composer, productsModifier)
            if (composer.u() == null) {
                ComposerHelpers.invalidApplier()
            }
            composer.s()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.A()
            }
            ComposerHelpers.set(composer, productsPolicy, setMeasurePolicy)
            ComposerHelpers.set(composer, productsLocals, setLocals)
            if (composer.n() || composer.g() != productsKeyHash) {
                k0_2.r(productsKeyHash, composer, productsKeyHash, setKeyHash)
            }
            ComposerHelpers.set(composer, productsMod, setModifier)

            composer.L(-15234234)
            // One ActionCard is emitted per product, in list order. An empty product list emits no
            // cards, but the products column is still emitted and closed.
            for (product in state.products) {
                val image = product.image
                val price = product.price
                composer.L(-1633490746)
                val itemClick = onItemClick
                // The cached lambda is rebuilt when composer.K(onItemClick) or composer.l(product)
                // returns true, or when composer.g() returns ComposerConstants.empty. Otherwise
                // the stored value is reused. Both checks always run because Boolean `or` does not
                // short-circuit.
                val invalidateChanged = composer.K(itemClick) or composer.l(product)
                var rememberedValue = composer.g()
                if (invalidateChanged || rememberedValue === ComposerConstants.empty) {
                    // ArgumentCallback is built from 3, the current onItemClick and this product.
                    // It is then cast to Function0, so ActionCard invokes it with no arguments.
                    rememberedValue = ArgumentCallback(3, itemClick, product)
                    composer.E(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onProductClick = rememberedValue as Function0<Unit>
                composer.D()
                // The card receives the product's image, name, smallDescription, price and count
                // alongside the cached click lambda, with 0 as the final argument.
                ActionCard(image, product.name, product.smallDescription, price, product.count, onProductClick, composer, 0)
            }
            composer.D()
            composer.J()

            // The slot content is a ContentSlot holding the whole state and the same title style,
            // wrapped by ComposableLambdaFactory.create under the fixed key 1355283312.
            androidx.media3.common.audio.b_2.c(
                androidx.compose.foundation.layout.b_2.w(emptyModifier, spacing, 0.0f, spacing, spacing, 2),
                null,
                null,
                ComposableLambdaFactory.create(1355283312, ContentSlot(state, titleTextStyle), composer),
                composer,
                3078,
                6
            )
            composer.J()

            // bottom bar with the repeat order button
            composer.L(978668103)
            // The footer row is emitted after the weighted column within the root node. Its own
            // modifier and arrangement come from i0_2.d with 1.0f and l.a.
            val footerModifier = i0_2.d(emptyModifier, 1.0f)
            val footerPolicy = d0_2.a(l.a, centerVertically, composer, 0)
            val footerKeyHash = composer.F()
            val footerLocals = composer.z()
            val footerMod = LayoutModifierHelper.materialize(composer, footerModifier)
            val footerFactory = ComposeNodeSetters.factory
            if (composer.u() == null) {
                ComposerHelpers.invalidApplier()
            }
            composer.s()
            if (composer.n()) {
                composer.v(footerFactory)
            } else {
                composer.A()
            }
            ComposerHelpers.set(composer, footerPolicy, ComposeNodeSetters.setMeasurePolicy)
            ComposerHelpers.set(composer, footerLocals, ComposeNodeSetters.setCompositionLocals)
            val footerSetKeyHash = ComposeNodeSetters.setCompositeKeyHash
            if (composer.n() || composer.g() != footerKeyHash) {
                k0_2.r(footerKeyHash, composer, footerKeyHash, footerSetKeyHash)
            }
            ComposerHelpers.set(composer, footerMod, ComposeNodeSetters.setModifier)
            // The button modifier applies background field p with the same BorderColors.shape,
            // then b_2.v with 8 and three uses of spacing, then i0_2.f with 48.
            val buttonModifier = i0_2.f(
                androidx.compose.foundation.layout.b_2.v(
                    androidx.compose.foundation.a_2.b(emptyModifier, (composer.x(f0_2.a) as c0_2).p, backgroundShape),
                    8f,
                    spacing,
                    spacing,
                    spacing
                ),
                48f
            )
            // This is the same weight rule as in the scroll column, and it passes for the same
            // fixed 1.0f.
            if (!(weight > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero")
            }
            // This is the second LayoutWeightElement in the method, appended to the button
            // modifier with .t and built from the same literal 1.0f.
            val weightedButtonModifier =
                buttonModifier.t(LayoutWeightElement(BackTopBar.coerceAtMost(1.0f, Float.MAX_VALUE), true))
            composer.L(5004770)
            val onClickArg = onClick
            // The repeat click lambda follows the product lambda's caching rule. It is rebuilt
            // only when composer.K(onClick) is true or the stored slot is ComposerConstants.empty.
            val invalidateChanged2 = composer.K(onClickArg)
            var repeatClick = composer.g()
            if (invalidateChanged2 || repeatClick === ComposerConstants.empty) {
                // LaunchAction is built from 3 and onClick, and then cast to Function0 for the
                // button.
                repeatClick = LaunchAction(3, onClickArg)
                composer.E(repeatClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onRepeatClick = repeatClick as Function0<Unit>
            composer.D()

            // The button shows state.repeatOrderButton and receives the cached lambda. The
            // remaining arguments are fixed, ending in 0 and 504.
            ApiRequestHelper.button(
                weightedButtonModifier,
                onRepeatClick,
                state.repeatOrderButton,
                false,
                false,
                0.0f,
                null,
                null,
                null,
                composer,
                0,
                504
            )
            composer.J()
            composer.D()
            composer.J()
        } else {
            // When the skip test holds, no nodes are emitted, no lambdas are cached, and none of
            // the constructor values are read.
            composer.w()
        }
    }
}
