// Stand-in for Compose material3's shrunk internals as the decompiled bodies use them: the shapes
// (k2_2, read through m2_2.a), Surface (F2_2.a) and Scaffold (f2_2.a) in their compiled forms, tab
// positions and the tab indicator (P2_2, V2_2.c, R2_2), the exposed dropdown defaults (w0_2), the
// tooltip size bounds (k_2), placement blocks (A_2 badged box, s1_2), and the modal bottom sheet's
// state, values, dialog and coroutine steps (r2_2, s2_2, A1_2, f1_2, g1_2, h1_2, i1_2, B0_2). Nothing
// is laid out, drawn or animated: a sheet moves to its target value at once.
package androidx.compose.material3

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec

import androidx.compose.foundation.clicks
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.named
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.startCoroutine

private fun Int.given(bit: Int) = this and (1 shl bit) == 0

/** The shapes (shrunk Shapes): a extraSmall, b small, c medium, d large, e extraLarge. */
@Immutable
class k2_2(
    @JvmField val a: CornerBasedShape, @JvmField val b: CornerBasedShape, @JvmField val c: CornerBasedShape,
    @JvmField val d: CornerBasedShape, @JvmField val e: CornerBasedShape,
) {
    val small get() = b
    val medium get() = c
}

typealias Shapes = k2_2

object m2_2 {
    /** LocalShapes. */
    @JvmField val a: O.H0_2<k2_2> = O.H0_2 {
        k2_2(
            RoundedCornerShape(Dp(4f)), RoundedCornerShape(Dp(8f)), RoundedCornerShape(Dp(12f)),
            RoundedCornerShape(Dp(16f)), RoundedCornerShape(Dp(28f)),
        )
    }

    /** The theme's shape for a shape token. */
    @JvmStatic
    fun a(key: ShapeKeyTokens, composer: Composer): Shape {
        val shapes = composer.x(a)
        return when (key) {
            ShapeKeyTokens.CornerExtraSmall -> shapes.a
            ShapeKeyTokens.CornerSmall -> shapes.b
            ShapeKeyTokens.CornerMedium -> shapes.c
            ShapeKeyTokens.CornerLarge -> shapes.d
            ShapeKeyTokens.CornerExtraLarge -> shapes.e
            ShapeKeyTokens.CornerFull -> RoundedCornerShape(50)
            ShapeKeyTokens.CornerNone -> RoundedCornerShape(0)
        }
    }
}

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Color = Color.Unspecified,
    contentColor: Color = LocalContentColor.current,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: Any? = null,
    content: @Composable () -> Unit,
) {
    modifier.named("surface", shape, color, border).clicks {
        CompositionLocalProvider(LocalContentColor provides contentColor) { content() }
    }
}

object F2_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Function2<Composer, Int, *>, composer: Composer, changed: Int, mask: Int,
    ) = Surface(
        modifier ?: Modifier, if (mask.given(1) && shape != null) shape else androidx.compose.ui.graphics.RectangleShape,
        if (mask.given(2)) Color(color.toULong()) else Color.Unspecified,
        if (mask.given(3)) Color(contentColor.toULong()) else LocalContentColor.current,
        Dp(if (mask.given(4)) tonalElevation else 0f), Dp(if (mask.given(5)) shadowElevation else 0f), border,
    ) { content.invoke(composer, 0) }
}

object f2_2 {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Function2<Composer, Int, *>?, bottomBar: Function2<Composer, Int, *>?,
        snackbarHost: Function2<Composer, Int, *>?, floatingActionButton: Function2<Composer, Int, *>?, floatingActionButtonPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Function3<PaddingValues, Composer, Int, *>,
        composer: Composer, changed: Int, mask: Int,
    ) = modifier.orEmpty().clicks {
        if (mask.given(1)) topBar?.invoke(composer, 0)
        content.invoke(a0_2(0f, 0f, 0f, 0f), composer, 0)
        if (mask.given(2)) bottomBar?.invoke(composer, 0)
        if (mask.given(4)) floatingActionButton?.invoke(composer, 0)
        if (mask.given(3)) snackbarHost?.invoke(composer, 0)
    }

    private fun Modifier?.orEmpty() = this ?: Modifier
}

/** A tab's position (shrunk TabPosition): a its left, b its width, in dp (also by their public names). */
@Immutable
data class P2_2(@JvmField val a: Float, @JvmField val b: Float) {
    val left: Float get() = a
    val width: Float get() = b
}

object V2_2 {
    /** The tab indicator's animation spec: 250 ms, fast-out-slow-in. */
    @JvmField val c: TweenSpec<Dp> = TweenSpec(250, 0, q.v_2.a)
}

/** TabRowDefaults (shrunk R2_2, `a` the instance): PrimaryIndicator and, compiled, the indicator line. */
object R2_2 {
    @JvmField val a = this

    @Composable
    fun PrimaryIndicator(modifier: Modifier = Modifier) {
        modifier.named("tabIndicator").clicks {}
    }

    /** The indicator line (modifier, height, color). */
    fun a(modifier: Modifier, height: Float, color: Long, composer: Composer, changed: Int) {
        modifier.named("tabIndicator", Dp(height), Color(color.toULong())).clicks {}
    }
}

typealias TabRowDefaults = R2_2

/** ExposedDropdownMenuDefaults (shrunk w0_2, `a` the instance; a(...) is TrailingIcon compiled). */
object w0_2 {
    @JvmField val a = this

    @Composable
    fun TrailingIcon(expanded: Boolean, modifier: Modifier = Modifier) {
        modifier.named("trailingIcon", expanded).clicks {}
    }

    /** TrailingIcon(expanded, modifier) with its default mask. */
    fun a(changed: Int, mask: Int, composer: Composer, modifier: Modifier?, expanded: Boolean) =
        TrailingIcon(expanded, if (mask.given(1) && modifier != null) modifier else Modifier)

    @Composable
    fun outlinedTextFieldColors(
        focusedTextColor: Color = Color.Unspecified, focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified, focusedBorderColor: Color = Color.Unspecified,
        unfocusedBorderColor: Color = Color.Unspecified, focusedTrailingIconColor: Color = Color.Unspecified,
        unfocusedTrailingIconColor: Color = Color.Unspecified, focusedLabelColor: Color = Color.Unspecified,
        unfocusedLabelColor: Color = Color.Unspecified, errorLabelColor: Color = Color.Unspecified,
    ): TextFieldColors = ControlColors(
        mapOf(
            "focusedTextColor" to focusedTextColor, "focusedContainerColor" to focusedContainerColor,
            "unfocusedContainerColor" to unfocusedContainerColor, "focusedBorderColor" to focusedBorderColor,
            "unfocusedBorderColor" to unfocusedBorderColor, "focusedTrailingIconColor" to focusedTrailingIconColor,
            "unfocusedTrailingIconColor" to unfocusedTrailingIconColor, "focusedLabelColor" to focusedLabelColor,
            "unfocusedLabelColor" to unfocusedLabelColor, "errorLabelColor" to errorLabelColor,
        ).filterValues { it != Color.Unspecified },
    )
}

typealias ExposedDropdownMenuDefaults = w0_2

/** The plain tooltip's size bounds in dp: a its minimum width, b its maximum width. */
object k_2 {
    @JvmField val a = 40f
    @JvmField val b = 200f
}

/** The badged box's placement: the anchor at the origin, the badge over the anchor's top end corner. */
class A_2(
    private val badge: Placeable, private val scope: MeasureScope, private val anchor: Placeable,
    private val badgeX: MutableFloatState, private val badgeY: MutableFloatState,
    private val anchorX: MutableFloatState, private val anchorY: MutableFloatState,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        anchor.place(0, 0)
        val x = anchor.width - badge.width / 2
        val y = -badge.height / 2
        badge.place(x, y)
        badgeX.floatValue = x.toFloat()
        badgeY.floatValue = y.toFloat()
        anchorX.floatValue = 0f
        anchorY.floatValue = 0f
    }
}

/** A placement block that places its one child at the origin. */
class s1_2(private val kind: Int, private val placeable: Placeable, private val data: Any?) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.place(0, 0) }
}

/** SheetValue (shrunk s2_2). */
enum class s2_2 { Hidden, Expanded, PartiallyExpanded }

typealias SheetValue = s2_2

/** The anchors a sheet can rest at; e is hasAnchorFor. */
class SheetAnchors(private val values: Set<s2_2>) {
    fun e(value: s2_2) = value in values
}

/** The sheet's anchored-draggable state: d its current value; h() its anchors. */
class SheetDragState(initial: s2_2, private val anchors: SheetAnchors) {
    @JvmField val d: MutableState<s2_2> = mutableStateOf(initial)
    fun h() = anchors
}

/** SheetState (shrunk r2_2): c its draggable state; a move goes to its target value at once. */
class r2_2(val skipPartiallyExpanded: Boolean, initialValue: s2_2 = s2_2.Hidden) {
    @JvmField val c = SheetDragState(
        initialValue,
        SheetAnchors(if (skipPartiallyExpanded) setOf(s2_2.Hidden, s2_2.Expanded) else s2_2.entries.toSet()),
    )
    val currentValue: s2_2 get() = c.d.value

    suspend fun hide() {
        c.d.value = s2_2.Hidden
    }

    suspend fun partialExpand() {
        check(!skipPartiallyExpanded) { "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled" }
        c.d.value = s2_2.PartiallyExpanded
    }

    suspend fun expand() {
        c.d.value = s2_2.Expanded
    }
}

/** A coroutine step as the compiled bodies pass it to launch: a suspend block taking the scope. */
abstract class SheetStep(private val step: suspend () -> Unit) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        step.startCoroutine(completion)
        return COROUTINE_SUSPENDED
    }
}

/** The back-progress animation going back to 0. */
class g1_2(progress: Animatable<Float, AnimationVector1D>, continuation: Continuation<*>?) : SheetStep({ progress.animateTo(0f) })

/** The sheet going to partially expanded. */
class h1_2(sheetState: r2_2, continuation: Continuation<*>?) : SheetStep({ sheetState.partialExpand() })

/** The sheet hiding. */
class i1_2(sheetState: r2_2, continuation: Continuation<*>?) : SheetStep({ sheetState.hide() })

/** ModalBottomSheetProperties (shrunk A1_2). */
@Immutable
data class A1_2(val shouldDismissOnBackPress: Boolean = true)

/** The modal bottom sheet's dialog (shrunk f1_2): g its layout, g(...) updateParameters. */
class f1_2(context: Context, onDismissRequest: () -> Unit, properties: A1_2) : android.app.Dialog(context) {
    var onDismissRequest: () -> Unit = onDismissRequest
        private set
    var properties: A1_2 = properties
        private set
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        private set

    /** The dialog's layout; d disposes its composition (none is kept here). */
    class Layout {
        fun d() {}
    }

    @JvmField val g = Layout()

    fun g(onDismissRequest: () -> Unit, properties: A1_2, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }
}

/** A view's global-layout and attach listener (shrunk B0_2): a whether the layout listener is added, b the view. */
class B0_2(@JvmField val b: View, private val onGlobalLayout: () -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    @JvmField var a = false

    override fun onGlobalLayout() = onGlobalLayout.invoke()

    override fun onViewAttachedToWindow(v: View) {
        if (!a) {
            v.viewTreeObserver.addOnGlobalLayoutListener(this)
            a = true
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (a) {
            v.viewTreeObserver.removeOnGlobalLayoutListener(this)
            a = false
        }
    }
}
