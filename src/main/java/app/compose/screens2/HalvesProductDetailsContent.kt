/*
 * Renders the halves product details body inside the given padding, reading from
 * halvesProductsState and calling back into component. It sets up three layout nodes in turn, and
 * each one gets a measure policy, a local map, a key hash and a modifier. The first node has the
 * scheme background and the padding, the second carries a LayoutWeightElement of 1.0f, and the
 * third, a row, holds the left and right item sides. After the row it draws two 150f gradient
 * shades and a shadowed random button, and it ends with the primary merge button. Every callback
 * passed down is a method reference bound to component.
 */
package app.compose.screens2

import app.menu.page.ComponentActionReference
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.Y1_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import app.random2.HalvesProductState
import app.random2.ProductHeaderState
import arora.multiplatform.components.application.menu.productDetails.halves.HalvesProductDetailsComponent
import buttons.Buttons
import callbacks.ComponentIndexReference
import effects.Shadows
import gradients.Gradients
import graphics.PackedColor
import graphics.Shapes
import kotlin.collections.o_2
import kotlin.reflect.KFunction
import modifiers.ModifierMaterializer
import node.NodeProperties
import ranges.FloatRanges
import runtime.ComposerSupport
import runtime.EmptyValue
import shapes.CornerShapes
import validation.ValidationErrors

/**
 * halvesProductsState supplies the item lists, selected indices, merge text and merge flag.
 * component receives every callback and also provides componentScope.
 */
public class HalvesProductDetailsContent(
  public val halvesProductsState: ProductHeaderState,
  public val component: HalvesProductState,
) : Function3<PaddingValues, Composer, Int, Unit> {
  public override fun invoke(
    paddingValues: PaddingValues,
    composer: Composer,
    changed: Int,
  ) {
    var dirty: Int = changed
    // The padding is compared only when bits 2 and 4 of changed are both clear.
    // composer.K(paddingValues) then adds 4 if it returns true and 2 if it returns false.
    if ((changed and 6) == 0) {
      dirty = changed or (if (composer.K(paddingValues)) 4 else 2)
    }
    // The body is skipped only when dirty masked with 0x13 is 18 (bits 0x10 and 0x02 set, bit 0x01
    // clear) and composer.t() is true. For example, changed 16 with K false gives dirty 18, so
    // only composer.w() runs. Changed 0 gives dirty 2 or 4, so the body runs.
    if ((dirty and 0x13) == 18 && composer.t()) {
      composer.w()
    } else {
      val modifierCompanion = k_2.a
      val localColorScheme = f0_2.a
      // The background is field p of the c0_2 read through composer.x(f0_2.a). The same read is
      // repeated for both shades and the random button, so all four use this one colour.
      val background = (composer.x(localColorScheme) as c0_2).p
      val rectangleShape = Shapes.rectangle
      val modifier = androidx.compose.foundation.layout.b_2.r(
        androidx.compose.foundation.a_2.b(modifierCompanion, background, rectangleShape),
        paddingValues,
      )
      val columnPolicy = androidx.compose.foundation.layout.v_2.a(
        androidx.compose.foundation.layout.l.c,
        androidx.compose.ui.b_2.m,
        composer,
        0,
      )
      // The hash from composer.F() and the locals from composer.z() are read before the node is
      // started and written into it afterwards. The box and row nodes repeat the same sequence.
      val columnKeyHash = composer.F()
      val columnLocals = composer.z()
      val columnModifier = ModifierMaterializer.materialize(composer, modifier)
      val nodeFactory = NodeProperties.factory
      // If composer.u() returns null, ComposerSupport.invalidApplier() runs and a
      // NullPointerException is thrown, so no node is set up.
      if (composer.u() == null) {
        ComposerSupport.invalidApplier()
        throw NullPointerException()
      }
      composer.s()
      if (composer.n()) {
        composer.v(nodeFactory)
      } else {
        composer.A()
      }
      // The node properties are applied in the order policy, local map, key hash, modifier. These
      // setter references are read once here and reused for the box and row.
      val setMeasurePolicy = NodeProperties.setMeasurePolicy
      ComposerSupport.update(composer, columnPolicy, setMeasurePolicy)
      val setLocalMap = NodeProperties.setLocalMap
      ComposerSupport.update(composer, columnLocals, setLocalMap)
      val setKeyHash = NodeProperties.setKeyHash
      // The key hash is written only if n() is true or composer.g() differs from the hash read
      // earlier.
      if (composer.n() || composer.g() != columnKeyHash) {
        k0_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
      }
      val setModifier = NodeProperties.setModifier
      ComposerSupport.update(composer, columnModifier, setModifier)
      if (!(1.0f > 0.0)) {
        ValidationErrors.throwIllegalArgument("invalid weight; must be greater than zero")
      }
      // coerceAtMost(1.0f, Float.MAX_VALUE) leaves the weight at 1.0f.
      val weightElement = LayoutWeightElement(FloatRanges.coerceAtMost(1.0f, Float.MAX_VALUE), true)
      val boxPolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.a, false)
      val boxKeyHash = composer.F()
      val boxLocals = composer.z()
      val boxModifier = ModifierMaterializer.materialize(composer, weightElement)
      if (composer.u() == null) {
        ComposerSupport.invalidApplier()
        throw NullPointerException()
      }
      composer.s()
      if (composer.n()) {
        composer.v(nodeFactory)
      } else {
        composer.A()
      }
      ComposerSupport.update(composer, boxPolicy, setMeasurePolicy)
      ComposerSupport.update(composer, boxLocals, setLocalMap)
      if (composer.n() || composer.g() != boxKeyHash) {
        k0_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
      }
      ComposerSupport.update(composer, boxModifier, setModifier)
      val boxScope = androidx.compose.foundation.layout.t_2.a
      val fillMaxSize = i0_2.c
      val rowPolicy = d0_2.a(androidx.compose.foundation.layout.l.a, androidx.compose.ui.b_2.j, composer, 0)
      val rowKeyHash = composer.F()
      val rowLocals = composer.z()
      val rowModifier = ModifierMaterializer.materialize(composer, fillMaxSize)
      if (composer.u() == null) {
        ComposerSupport.invalidApplier()
        throw NullPointerException()
      }
      composer.s()
      if (composer.n()) {
        composer.v(nodeFactory)
      } else {
        composer.A()
      }
      ComposerSupport.update(composer, rowPolicy, setMeasurePolicy)
      ComposerSupport.update(composer, rowLocals, setLocalMap)
      if (composer.n() || composer.g() != rowKeyHash) {
        k0_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
      }
      ComposerSupport.update(composer, rowModifier, setModifier)
      val state = halvesProductsState
      val leftItems = state.leftItems
      val leftSide = HalfSide.LEFT
      // Both sides get RowScope.a with the same 1.0f value.
      val leftModifier = RowScope.a(modifierCompanion, 1.0f)
      composer.L(5004770)
      val component = this.component
      val leftInvalid = composer.l(component)
      var leftValue = composer.g()
      val empty = EmptyValue.marker
      if (leftInvalid || leftValue === empty) {
        // The reference has arity 1 and signature (I)V, and it is cast to Function1<Int, Unit>
        // below, so the picker passes an Int index back.
        leftValue = ComponentIndexReference(1, component, HalvesProductDetailsComponent::class.java, "onLeftItemChanged", "onLeftItemChanged(I)V", 0, 7)
        composer.E(leftValue)
      }
      val onLeftItemChanged = leftValue as KFunction<*>
      composer.D()
      // componentScope is read once and shared by both sides.
      val componentScope = component.componentScope
      val onLeftItemChangedCallback = onLeftItemChanged as Function1<Int, Unit>
      com.google.crypto.tink.internal.v_2.e(leftItems, state.selectedLeftIndex, leftSide, leftModifier, onLeftItemChangedCallback, componentScope, composer, 384)
      androidx.compose.foundation.layout.b_2.d(composer, i0_2.p(modifierCompanion, 4f))
      val rightSide = HalfSide.RIGHT
      val rightModifier = RowScope.a(modifierCompanion, 1.0f)
      composer.L(5004770)
      val rightInvalid = composer.l(component)
      var rightValue = composer.g()
      if (rightInvalid || rightValue === empty) {
        rightValue = ComponentIndexReference(1, component, HalvesProductDetailsComponent::class.java, "onRightItemChanged", "onRightItemChanged(I)V", 0, 8)
        composer.E(rightValue)
      }
      val onRightItemChanged = rightValue as KFunction<*>
      composer.D()
      val onRightItemChangedCallback = onRightItemChanged as Function1<Int, Unit>
      com.google.crypto.tink.internal.v_2.e(state.rightItems, state.selectedRightIndex, rightSide, rightModifier, onRightItemChangedCallback, componentScope, composer, 384)
      // This is the first of three composer.J() calls. It comes after both sides; the others come
      // after the random button and at the very end.
      composer.J()
      // Fades from the background colour over the top and bottom of the pickers.
      val topShadeModifier = i0_2.d(boxScope.a(modifierCompanion, androidx.compose.ui.b_2.b), 1.0f)
      val shadeHeight = 150f
      val topShadeSized = i0_2.f(topShadeModifier, shadeHeight)
      // The top gradient runs from p to transparent, and the bottom gradient reverses that order.
      // Both shades are 150f.
      val topColors = arrayOfNulls<PackedColor>(2)
      val topColor = (composer.x(localColorScheme) as c0_2).p
      topColors[0] = PackedColor(topColor)
      val transparent = PackedColor.transparent
      topColors[1] = PackedColor(transparent)
      androidx.compose.foundation.layout.p_2.a(
        androidx.compose.foundation.a_2.a(topShadeSized, Gradients.fromColors(o_2.S(*topColors))),
        composer,
        0,
      )
      val bottomShadeSized = i0_2.f(i0_2.d(boxScope.a(modifierCompanion, androidx.compose.ui.b_2.h), 1.0f), shadeHeight)
      val bottomStart = PackedColor(transparent)
      val bottomColor = (composer.x(localColorScheme) as c0_2).p
      androidx.compose.foundation.layout.p_2.a(
        androidx.compose.foundation.a_2.a(bottomShadeSized, Gradients.fromColors(o_2.S(*arrayOf(bottomStart, PackedColor(bottomColor))))),
        composer,
        0,
      )
      composer.L(5004770)
      val randomInvalid = composer.l(component)
      var randomValue = composer.g()
      if (randomInvalid || randomValue === empty) {
        // This is a ComponentActionReference with arity 0 and id 29, bound to onRandomClick.
        randomValue = ComponentActionReference(0, component, HalvesProductDetailsComponent::class.java, "onRandomClick", "onRandomClick()V", 0, 29)
        composer.E(randomValue)
      }
      val onRandomClick = randomValue as KFunction<*>
      composer.D()
      val onRandomClickCallback = onRandomClick as Function0<Unit>
      val randomModifier = androidx.compose.foundation.layout.b_2.p(boxScope.a(modifierCompanion, androidx.compose.ui.b_2.i), -15f, -60f)
      val circle = CornerShapes.circle
      val black = PackedColor.black
      // Y1_2.f takes the callback first, then a modifier with a 10f circular shadow in black and
      // 30%-alpha black over the p background. Its content comes from
      // HalvesComposableSingletons.randomButtonContent.
      Y1_2.f(
        onRandomClickCallback,
        androidx.compose.foundation.a_2.b(
          Shadows.shadow(randomModifier, 10f, circle, black, PackedColor.withAlpha(black, 0.3f), 4),
          (composer.x(localColorScheme) as c0_2).p,
          rectangleShape,
        ),
        false,
        null,
        null,
        HalvesComposableSingletons.randomButtonContent,
        composer,
        196608,
        28,
      )
      composer.J()
      composer.L(5004770)
      val mergeInvalid = composer.l(component)
      var mergeValue = composer.g()
      if (mergeInvalid || mergeValue === empty) {
        // Id 0 makes ComponentFunctionAdapter.invoke call onMergeButtonClick.
        mergeValue = ComponentFunctionAdapter(0, component, HalvesProductDetailsComponent::class.java, "onMergeButtonClick", "onMergeButtonClick()V", 0, 0)
        composer.E(mergeValue)
      }
      val onMergeButtonClick = mergeValue as KFunction<*>
      composer.D()
      // The label and flag of the merge button come from mergeButtonText and mergeButtonEnabled in
      // the state.
      Buttons.primaryButton(
        i0_2.d(i0_2.f(androidx.compose.foundation.layout.b_2.s(modifierCompanion, 16f), 48f), 1.0f),
        onMergeButtonClick as Function0<Unit>,
        state.mergeButtonText,
        false,
        state.mergeButtonEnabled,
        0.0f,
        null,
        null,
        null,
        composer,
        6,
        488,
      )
      composer.J()
    }
  }
}
