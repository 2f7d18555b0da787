/*
 * Runs one of 26 two-argument callbacks chosen by caseIndex, using state and arg3 as the captured
 * values and p1 and p2 as the call arguments. Each case casts its values to the types that case
 * expects, so a constructor call whose values do not match its caseIndex fails with a cast
 * exception only when invoked. The cases fall into four groups: scroll and anchored-drag steps
 * that update a Ref.FloatRef; composable bodies taking a Composer and an Int flags value; measure
 * steps; and handlers for content capture, pointer motion and layer drawing. Case 13 builds a new
 * instance with case 12 and subcomposes it, so those two cases must stay consistent with each
 * other.
 */
package app.compose

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material.AnchoredDragScope
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.b1_2
import androidx.compose.ui.unit.Density
import checks.Requirements
import composition.ComposeOps
import composition.ComposerSentinels
import composition.Effects
import drawing.Transparency
import geometry.PackedOffset
import gestures.DragDelta
import gestures.DraggableNode
import gestures.GridSlots
import grid.CellsCalculator
import grid.ItemSpan
import input.PointerChange
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import labels.Labels
import lambdas.ComposableFunction
import lambdas.ComposableFunctions
import layers.DrawLayer
import lazylayout.ItemSlot
import lazylayout.LazyContentHolder
import lazylayout.LazyItemContent
import lazylayout.LazyItemScope
import lazylayout.LazyMeasureScope
import modifiers.ModifierMaterializer
import motion.MotionTracker
import node.CoordinatorNode
import node.DrawBlock
import node.NodeCallbacks
import node.NodeOwners
import node.NodeSetters
import popup.PopupMeasurePolicy
import popup.PopupPositionLambda
import popup.PopupSemantics
import popup.PopupView
import reuse.ActiveHolder
import semantics.SemanticsEntry
import semantics.SemanticsLabelLambda
import semantics.SemanticsModifiers
import shared.SharedLambdas
import sizing.SizeStateLambda
import spans.SpanCallback
import theme.ActionButton
import theme.ContentLocals
import theme.ContentValue
import theme.PaddedContentLambda
import theme.SlotHolder
import theme.TextStyleProvider
import theme.TextStyles
import theme.TypographyLocals
import tracking.MotionTracking
import unit.Direction
import unit.PackedConstraints

/**
 * Two-argument callback whose behaviour is chosen by [caseIndex];
 * [state] and [arg3] carry the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    val caseIndex: Int,
    val state: Any?,
    val arg3: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /** Variant used by the callbacks that accumulate a float in [ref]. */
    constructor(arg3: Any?, ref: Ref.FloatRef, caseIndex: Int) : this(caseIndex, ref, arg3)

    /**
     * Any caseIndex outside 0 to 25, including negative values, reaches the else branch and is
     * treated as a draw call. Cases 10, 13, 22 and 24 return a computed value; every other branch
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {

            // p1 is an absolute target, and ref holds the total consumed by earlier calls, so each
            // call asks the scroll scope only for the part not yet consumed.
            0 -> {
                val value = (p1 as Number).toFloat()
                val ref = state as Ref.FloatRef
                // Example: ref holds 3 and p1 is 10, so delta is 7; if scrollBy consumes 5, ref
                // becomes 8, and a following call with 12 asks for 4.
                val delta = value - ref.element
                val consumed = (arg3 as ScrollDriver).scope.scrollBy(delta)
                ref.element += consumed
                return Unit
            }

            // dragTo runs before the ref is written, so if it throws, the ref keeps its earlier
            // position.
            1 -> {
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                (arg3 as AnchoredDragScope).dragTo(value, velocity)
                (state as Ref.FloatRef).element = value
                return Unit
            }

            // When the low two bits of p2 equal 2 and composer.t() returns true, only composer.w()
            // runs. Otherwise the typography body style is provided around a PaddedContentLambda
            // that holds the padding values and arg3.
            2 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2) && composer.t()) {
                    composer.w()
                } else {
                    // The value read for TypographyLocals.localTypography must be a TextStyles, or
                    // the cast fails.
                    val textStyle = (composer.x(TypographyLocals.localTypography) as TextStyles).bodyStyle
                    val content = arg3 as ComposableFunction
                    val paddingValues = state as PaddingValues
                    TextStyleProvider.provide(
                        textStyle,
                        ComposableFunctions.remember(-630330208, PaddedContentLambda(paddingValues, content), composer),
                        composer,
                        48
                    )
                }
                return Unit
            }

            // Takes the same flag check as case 2, then passes the SlotHolder's slotValue to the
            // three-argument function in state with the composer and 0.
            3 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2) && composer.t()) {
                    composer.w()
                } else {
                    val slotValue = (arg3 as SlotHolder).slotValue
                    (state as Function3<Any?, Any?, Any?, Any?>).invoke(slotValue, composer, 0)
                }
                return Unit
            }

            // Runs arg3 with state supplied as the value of ContentLocals.localContent; state must
            // be a ContentValue.
            4 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2) && composer.t()) {
                    composer.w()
                } else {
                    ComposeOps.provideLocal(
                        ContentLocals.localContent.provides(state as ContentValue),
                        arg3 as Function2<Composer, Int, Unit>,
                        composer,
                        8
                    )
                }
                return Unit
            }

            // Same shape as case 3, but the value handed to the function in state is the
            // SnackbarData held in arg3.
            5 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2) && composer.t()) {
                    composer.w()
                } else {
                    val snackbarData = arg3 as SnackbarData
                    (state as Function3<Any?, Any?, Any?, Any?>).invoke(snackbarData, composer, 0)
                }
                return Unit
            }

            // Identical to case 1 except that arg3 is the material3 AnchoredDragScope instead of
            // the material one.
            6 -> {
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                (arg3 as androidx.compose.material3.internal.AnchoredDragScope).dragTo(value, velocity)
                (state as Ref.FloatRef).element = value
                return Unit
            }

            // Builds a semantics modifier from the label text in state, then emits a layout node
            // carrying that modifier and a measure policy, and runs arg3 as the node's content.
            7 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2) && composer.t()) {
                    composer.w()
                } else {
                    val text = state as String
                    val changed = composer.K(text)
                    var properties = composer.g()
                    // A new SemanticsLabelLambda is built only when composer.K(text) returns true
                    // or composer.g() returns the empty sentinel; in every other case the object
                    // from g() is reused.
                    if (changed || properties === ComposerSentinels.empty) {
                        properties = SemanticsLabelLambda(text, 1)
                        composer.E(properties)
                    }
                    val modifier = SemanticsModifiers.semantics(
                        androidx.compose.ui.k_2.a, false, properties as Function1<Any?, Unit>
                    )
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.a, false)
                    val keyHash = composer.F()
                    val localMap = composer.z()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    // Emit a layout node holding the content.
                    val factory = NodeSetters.createNode
                    // When composer.u() returns null, invalidApplier is called and a
                    // NullPointerException is thrown, so none of the node setup below runs.
                    if (composer.u() == null) {
                        ComposeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.s()
                    // composer.n() selects between v(factory), which receives
                    // NodeSetters.createNode, and A(); either path precedes the property setters.
                    if (composer.n()) {
                        composer.v(factory)
                    } else {
                        composer.A()
                    }
                    // The properties are applied in a fixed order: measure policy, local map,
                    // composite key hash, then the materialized modifier.
                    ComposeOps.setNodeProperty(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeOps.setNodeProperty(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash setter runs only when n() is true or the value from g() differs
                    // from keyHash.
                    if (composer.n() || composer.g() != keyHash) {
                        androidx.compose.foundation.layout.k0_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.setNodeProperty(composer, materialized, NodeSetters.setModifier)
                    (arg3 as ComposableFunction).invoke(composer, 0)
                    // arg3 runs after all node properties are set and before J(), which follows
                    // the s() call above.
                    composer.J()
                }
                return Unit
            }

            // Uses composer.C with bit 0 of the flags and a check that the low two bits are not 2.
            // When C returns true, Labels.text is called with the key and value strings and an
            // empty vararg; otherwise only composer.w() runs.
            8 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.C(flags and 1, (flags and 3) != 2)) {
                    val key = state as String
                    val value = arg3 as String
                    Labels.text(key, value, composer, *emptyArray<Any>())
                } else {
                    composer.w()
                }
                return Unit
            }

            // Renders an ActionButton whose click handler is an ActionLambda holding the
            // MutableIntState from arg3 and the items array.
            9 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.C(flags and 1, (flags and 3) != 2)) {
                    val iconContent = SharedLambdas.defaultContent
                    val items = state as Array<Any?>
                    val changed = composer.l(items)
                    var onClick = composer.g()
                    // The ActionLambda is rebuilt only when composer.l(items) returns true or g()
                    // returns the sentinel. Its selected state is read from arg3 only at that
                    // point.
                    if (changed || onClick === ComposerSentinels.empty) {
                        val selected = arg3 as MutableIntState
                        onClick = ActionLambda(15, selected, items)
                        composer.E(onClick)
                    }
                    ActionButton.render(onClick as Function0<Unit>, null, null, null, null, 0L, 0L, null, composer, 6)
                } else {
                    composer.w()
                }
                return Unit
            }

            // Looks up the item at p2 in the arg3 list, which throws IndexOutOfBoundsException
            // when p2 is past the end. It then asks the SpanCallback for that item's span and
            // returns the packed value in a new ItemSpan.
            10 -> {
                val spanScope = p1 as LazyGridItemSpanScope
                val index = (p2 as Number).toInt()
                val item = (arg3 as List<Any?>)[index]
                val span = ((state as SpanCallback).invoke(spanScope, index, item) as ItemSpan).packedValue
                return ItemSpan(span)
            }

            // Emits the popup's layout node with popup semantics, a position callback and an alpha
            // that depends on canCalculatePosition. The content is PopupMeasurePolicy's instance
            // measuring whatever the MutableState in arg3 currently holds.
            11 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.C(flags and 1, (3 and flags) != 2)) {
                    val modifier = SemanticsModifiers.semantics(
                        androidx.compose.ui.k_2.a, false, PopupSemantics.properties
                    )
                    val popupView = state as PopupView
                    val changed = composer.l(popupView)
                    var onPositioned = composer.g()
                    // PopupPositionLambda is rebuilt only when composer.l(popupView) returns true
                    // or g() returns the sentinel.
                    if (changed || onPositioned === ComposerSentinels.empty) {
                        onPositioned = PopupPositionLambda(popupView, 1)
                        composer.E(onPositioned)
                    }
                    // Hidden until the popup position can be calculated.
                    val positionedModifier = Transparency.alpha(
                        androidx.compose.ui.layout.a_2.e(modifier, onPositioned as Function1<Any?, Unit>),
                        if (popupView.canCalculatePosition) 1.0f else 0.0f
                    )
                    // The content function is read from the MutableState each time this case runs,
                    // so the node shows the value current at that moment.
                    val content = (arg3 as MutableState<Any?>).value as Function2<Composer, Int, Any?>
                    val measurePolicy = PopupMeasurePolicy.instance
                    val keyHash = composer.F()
                    val localMap = composer.z()
                    val materialized = ModifierMaterializer.materialize(composer, positionedModifier)
                    val factory = NodeSetters.createNode
                    if (composer.u() == null) {
                        ComposeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.n()) {
                        composer.v(factory)
                    } else {
                        composer.A()
                    }
                    ComposeOps.setNodeProperty(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeOps.setNodeProperty(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.n() || composer.g() != keyHash) {
                        androidx.compose.foundation.layout.k0_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.setNodeProperty(composer, materialized, NodeSetters.setModifier)
                    content.invoke(composer, 0)
                    composer.J()
                } else {
                    composer.w()
                }
                return Unit
            }

            // Called only through the wrapper built in case 13; arg3 is the box scope that case
            // creates, and state is the content that receives it.
            12 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.C(flags and 1, (flags and 3) != 2)) {
                    (state as ComposableFunction).invoke(
                        arg3 as androidx.compose.foundation.layout.u_2, composer, 0
                    )
                } else {
                    composer.w()
                }
                return Unit
            }

            // Builds a box scope from the measure scope and constraints, and wraps the content
            // with that scope in a case-12 instance. It subcomposes the result and measures the
            // measurables with the MeasurePolicy in state.
            13 -> {
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as PackedConstraints).packedValue
                val boxScope = androidx.compose.foundation.layout.u_2(measureScope, constraints)
                val content = arg3 as ComposableFunction
                val scopedContent = ComposeContentLambda(12, content, boxScope)
                // The slot id is always Unit, so every run of this case subcomposes into the same
                // slot.
                val measurables = measureScope.subcompose(Unit, ComposableFunction(scopedContent, true, -1945019079))
                return (state as MeasurePolicy).measure(measureScope, measurables, constraints)
            }

            // Like case 7, except that the label comes from a string looked up by a fixed integer
            // id, and the state Modifier is passed through i0_2.o with two material3 values and
            // 0.0f before the semantics are chained on.
            14 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2) && composer.t()) {
                    composer.w()
                } else {
                    val title = com.google.crypto.tink.internal.v_2.y(composer, 2131820711)
                    val startPadding = androidx.compose.material3.k_2.a
                    val endPadding = androidx.compose.material3.k_2.b
                    val paddedModifier = androidx.compose.foundation.layout.i0_2.o(
                        state as Modifier, startPadding, 0.0f, endPadding, 10
                    )
                    val changed = composer.K(title)
                    var properties = composer.g()
                    if (changed || properties === ComposerSentinels.empty) {
                        properties = SemanticsLabelLambda(title, 3)
                        composer.E(properties)
                    }
                    val modifier = paddedModifier.then(
                        SemanticsModifiers.semantics(androidx.compose.ui.k_2.a, false, properties as Function1<Any?, Unit>)
                    )
                    // This node's measure policy is requested with true, whereas cases 7 and 17
                    // pass false.
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.a, true)
                    val keyHash = composer.F()
                    val localMap = composer.z()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.createNode
                    if (composer.u() == null) {
                        ComposeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.n()) {
                        composer.v(factory)
                    } else {
                        composer.A()
                    }
                    ComposeOps.setNodeProperty(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeOps.setNodeProperty(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.n() || composer.g() != keyHash) {
                        androidx.compose.foundation.layout.k0_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.setNodeProperty(composer, materialized, NodeSetters.setModifier)
                    (arg3 as ComposableFunction).invoke(composer, 0)
                    composer.J()
                }
                return Unit
            }

            // Same shape as case 5, but with the material3 SnackbarData.
            15 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2) && composer.t()) {
                    composer.w()
                } else {
                    val snackbarData = arg3 as androidx.compose.material3.SnackbarData
                    (state as Function3<Any?, Any?, Any?, Any?>).invoke(snackbarData, composer, 0)
                }
                return Unit
            }

            // Same shape as case 3, passing the ArrayList in arg3 to the function in state.
            16 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2) && composer.t()) {
                    composer.w()
                } else {
                    val items = arg3 as ArrayList<*>
                    (state as Function3<Any?, Any?, Any?, Any?>).invoke(items, composer, 0)
                }
                return Unit
            }

            // Emits a layout node whose modifier carries a SizeStateLambda writing into the
            // MutableState in state, and runs arg3 as its content.
            17 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 3) == 2) && composer.t()) {
                    composer.w()
                } else {
                    var onSizeChanged = composer.g()
                    // Only the sentinel check gates the rebuild: there is no changed test, so the
                    // lambda keeps the first sizeState it captured even if state later holds a
                    // different one.
                    if (onSizeChanged === ComposerSentinels.empty) {
                        val sizeState = state as MutableState<Any?>
                        onSizeChanged = SizeStateLambda(sizeState, 4)
                        composer.E(onSizeChanged)
                    }
                    val modifier = androidx.compose.ui.layout.a_2.d(
                        androidx.compose.ui.k_2.a, onSizeChanged as Function1<Any?, Unit>
                    )
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.a, false)
                    val keyHash = composer.F()
                    val localMap = composer.z()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.createNode
                    if (composer.u() == null) {
                        ComposeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.n()) {
                        composer.v(factory)
                    } else {
                        composer.A()
                    }
                    ComposeOps.setNodeProperty(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeOps.setNodeProperty(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.n() || composer.g() != keyHash) {
                        androidx.compose.foundation.layout.k0_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.setNodeProperty(composer, materialized, NodeSetters.setModifier)
                    (arg3 as ComposableFunction).invoke(composer, 0)
                    composer.J()
                }
                return Unit
            }

            // p1 is an id and p2 a SemanticsEntry. Nothing happens when b.b(entry.nodeId) on the
            // b1_2 in state returns true. Otherwise the id and entry go to the manager's j, and
            // Unit is then passed to manager.h.h.
            18 -> {
                val id = (p1 as Number).toInt()
                val entry = p2 as SemanticsEntry
                if (!(state as b1_2).b.b(entry.nodeId)) {
                    val manager = arg3 as AndroidContentCaptureManager
                    manager.j(id, entry)
                    manager.h.h(Unit)
                }
                return Unit
            }

            // The pointer change is recorded in the MotionTracker before the offset is forwarded.
            // When the node's channel is null, the change is still tracked but the DragDelta is
            // not sent.
            19 -> {
                val change = p1 as PointerChange
                val offset = (p2 as PackedOffset).packedValue
                MotionTracking.track(state as MotionTracker, change)
                val channel = (arg3 as DraggableNode).channel
                channel?.h(DragDelta(offset))
                return Unit
            }

            // Keeps the same running total as case 0, written as one expression. Example: previous
            // 4 and p1 10 request 6; if scrollBy returns 6, the ref becomes 10.
            20 -> {
                val value = (p1 as Number).toFloat()
                val ref = state as Ref.FloatRef
                val previous = ref.element
                ref.element = (arg3 as ScrollScope).scrollBy(value - previous) + previous
                return Unit
            }

            // Calls composer.o and composer.d with the Boolean from activeState, then runs arg3
            // only when it is true, otherwise calling composer.p with d's result. composer.e()
            // follows in both paths, and a non-Boolean state value fails the cast.
            21 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.C(flags and 1, (flags and 3) != 2)) {
                    val active = (state as ActiveHolder).activeState.value as Boolean
                    composer.o(active)
                    val activeChanged = composer.d(active)
                    if (active) {
                        (arg3 as Function2<Composer, Int, Any?>).invoke(composer, 0)
                    } else {
                        composer.p(activeChanged)
                    }
                    composer.e()
                } else {
                    composer.w()
                }
                return Unit
            }

            // Computes grid column sizes and x positions for the available width. An unbounded max
            // width is reported through Requirements.illegalArgument with the message shown.
            22 -> {
                val density = p1 as Density
                val constraints = (p2 as PackedConstraints).packedValue
                if (PackedConstraints.maxWidth(constraints) == Int.MAX_VALUE) {
                    Requirements.illegalArgument("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = PackedConstraints.maxWidth(constraints)
                val horizontal = arg3 as Arrangement.Horizontal
                // Example: a spacedBy(8.dp) arrangement at density 2 gives spacing 16 px; sizes
                // [142, 142] in width 300 are then placed at positions [0, 158].
                val spacing = density.roundToPx(horizontal.spacing)
                val sizes = (state as CellsCalculator).cellSizes(width, spacing).toIntArray()
                val positions = IntArray(sizes.size)
                // Positions are always laid out left-to-right here, whatever the layout direction.
                horizontal.arrange(density, width, sizes, Direction.Ltr, positions)
                return GridSlots(sizes, positions)
            }

            // Renders the lazy item for the slot's key, trying the remembered index first and
            // looking the key up only when that index is stale.
            23 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.C(flags and 1, (flags and 3) != 2)) {
                    val holder = state as LazyContentHolder
                    val provider = holder.itemProvider.invoke() as LazyLayoutItemProvider
                    val slot = arg3 as ItemSlot
                    var index = slot.lastIndex
                    val itemCount = provider.itemCount
                    val key = slot.key
                    // Look the key up again when the remembered index no longer matches it.
                    if (index >= itemCount || provider.e(index) != key) {
                        index = provider.getIndex(key)
                        if (index != -1) {
                            slot.lastIndex = index
                        }
                    }
                    if (index != -1) {
                        // The found and not-found branches open groups with different fixed keys,
                        // and each closes its group with D().
                        composer.L(-660404355)
                        LazyItemContent.render(provider, holder.stateHolder, index, slot.key, composer, 0)
                        composer.D()
                    } else {
                        composer.L(-660169871)
                        composer.D()
                    }
                    val changed = composer.l(slot)
                    var effect = composer.g()
                    // The effect object is rebuilt only when composer.l(slot) returns true or g()
                    // returns the sentinel. Effects.onKey then ties it to the item's key.
                    if (changed || effect === ComposerSentinels.empty) {
                        effect = androidx.work.m_2(26, slot)
                        composer.E(effect)
                    }
                    Effects.onKey(key, effect as Function1<Any?, Any?>, composer)
                } else {
                    composer.w()
                }
                return Unit
            }

            // Wraps the subcompose measure scope together with the LazyContentHolder, reboxes the
            // constraints, and returns arg3's result, which must be a MeasureResult.
            24 -> {
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as PackedConstraints).packedValue
                val holder = state as LazyContentHolder
                val lazyScope = LazyMeasureScope(holder, measureScope)
                val boxedConstraints = PackedConstraints(constraints)
                return (arg3 as Function2<Any?, Any?, Any?>).invoke(lazyScope, boxedConstraints) as MeasureResult
            }

            // Runs the content in state with the LazyItemScope in arg3, under the same C-based
            // flag check as cases 8 and 12.
            25 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.C(flags and 1, (flags and 3) != 2)) {
                    (state as ComposableFunction).invoke(arg3 as LazyItemScope, composer, 0)
                } else {
                    composer.w()
                }
                return Unit
            }

            else -> {
                // Draws only when the coordinator's layout node is attached. The canvas and layer
                // are stored on the coordinator before the DrawBlock runs under observeReads with
                // the layer commit callback, and drawSkipped is then cleared.
                val canvas = p1 as Canvas
                val layer = p2 as DrawLayer
                val coordinator = state as CoordinatorNode
                if (coordinator.layoutNode.isAttached()) {
                    coordinator.drawCanvas = canvas
                    coordinator.drawLayer = layer
                    val snapshotObserver = NodeOwners.requireOwner(coordinator.layoutNode).snapshotObserver
                    snapshotObserver.observeReads(coordinator, NodeCallbacks.layerCommitCallback, arg3 as DrawBlock)
                    coordinator.drawSkipped = false
                } else {
                    // When the node is detached, the canvas and layer fields are left as they were
                    // and only drawSkipped is set.
                    coordinator.drawSkipped = true
                }
                return Unit
            }
        }
    }
}
