/*
 * Packs ten three-argument lambda bodies into one class, chosen by kind, and each body casts its
 * arguments and the captured value before using them. Several bodies build modifiers during
 * composition. They open a group with a fixed key, keep objects in composer slots, rebuild an
 * object only when an input check reports a change or its slot still holds O.j_2.a, and close the
 * group before returning. Kind 1 keeps a b1_2 holder in a slot and wraps it in a kind 0 instance,
 * which then serves as the measure block. The other kinds cover a selection update, a row calling
 * y1_2.b, a position and size modifier, a tab indicator, a scale and rotation animation, a
 * pass-through layout, a canvas draw and a lazy item.
 */
package app.compose3

import I.y1_2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.P2_2
import androidx.compose.material3.V2_2
import androidx.compose.material3.s1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontFamily.Resolver
import androidx.compose.ui.unit.Density

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// One class for several three-argument lambdas; [kind] selects the body, [captured] is its captured value.
class ComposeLambda(val kind: Int, val captured: Any?) : kotlin.jvm.internal.Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * All casts are unchecked, so the kind chosen at construction must match the arguments the
     * caller passes.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // The holder's f packs width in its high 32 bits and height in its low 32 bits. For
        // example, (120 shl 32) or 30 yields 120 and 30 before they are coerced.
        0 -> (p1 as MeasureScope).run {
            val b1 = captured as b1_2
            val p2 = p2 as Measurable
            val constraints = (p3 as U0.a_2).a
            // Coerce the cached minimum size into the incoming constraints
            val width = N5.c.z(
                (b1.f shr 32).toInt(),
                U0.a_2.j(constraints),
                U0.a_2.h(constraints),
            )
            val height = N5.c.z(
                (b1.f and 0xFFFFFFFFL).toInt(),
                U0.a_2.i(constraints),
                U0.a_2.g(constraints),
            )
            // The child is measured with constraints built from the coerced sizes. The layout then
            // takes the placeable's own a and b as its size and places through c1_2.
            val placable = p2.P(U0.a_2.a(constraints, width, 0, height, 0, 10))
            k1(placable.a, placable.b, emptyMap(), c1_2(placable, 0))
        }

        // Caches three things in turn: a style derived from the text and layout direction, a font
        // state keyed on the resolver and that style, and one b1_2 holder. On every composition,
        // the holder's inputs are compared and refreshed as needed.
        1 -> (p1 as Modifier).run {
            val composer = p2 as Composer
            p3 as Number
            composer.L(1582736677)
            val density = composer.x(androidx.compose.ui.platform.v0_2.h) as Density
            val resourceResolver = composer.x(androidx.compose.ui.platform.v0_2.k) as Resolver
            val layoutDirection = composer.x(androidx.compose.ui.platform.v0_2.n) as U0.l
            val text = captured as androidx.compose.ui.text.T_2
            // Using or instead of || means both checks always run, whatever the first one returns.
            var tmp3 = composer.K(text) or composer.K(layoutDirection)
            var tmp4 = composer.g()
            if (tmp3 || tmp4 === O.j_2.a) {
                tmp4 = Z6.d.F(text, layoutDirection)
                composer.E(tmp4)
            }
            val style = tmp4 as androidx.compose.ui.text.T_2
            tmp3 = composer.K(resourceResolver)
            val tmp5 = composer.K(style)
            tmp4 = composer.g()
            if (tmp3 or tmp5 || tmp4 === O.j_2.a) {
                val spanStyle = style.a
                tmp4 = resourceResolver.a(
                    spanStyle.f,
                    spanStyle.c_2 ?: L0.i_2.e,
                    spanStyle.d?.a ?: 0,
                    spanStyle.e?.a ?: 65535,
                )
                composer.E(tmp4)
            }
            val fontFamlyTypeface = tmp4 as State<*>
            var tmp6 = composer.g()
            // The holder is created only while its slot is empty. Its f starts from the raw text,
            // not from the derived style.
            if (tmp6 === O.j_2.a) {
                val fontFamilyValue = fontFamlyTypeface.value
                tmp6 = b1_2()
                (tmp6 as b1_2).a = layoutDirection
                tmp6.b = density
                tmp6.c = resourceResolver
                tmp6.d = text
                tmp6.e = fontFamilyValue
                tmp6.f = L0_2.b(text, density, resourceResolver)
                composer.E(tmp6)
            }
            val b1 = (tmp6 as b1_2).also {
                val fontFamilyValue = fontFamlyTypeface.value
                // Direction is compared with != and the rest with areEqual. Any mismatch rewrites
                // all five fields and recomputes f from the derived style. When the style differs
                // from the raw text, this already happens on the first composition.
                if (layoutDirection != it.a ||
                    !kotlin.jvm.internal.Intrinsics.areEqual(density, it.b) ||
                    !kotlin.jvm.internal.Intrinsics.areEqual(resourceResolver, it.c) ||
                    !kotlin.jvm.internal.Intrinsics.areEqual(style, it.d) ||
                    !kotlin.jvm.internal.Intrinsics.areEqual(fontFamilyValue, it.e)
                ) {
                    it.a = layoutDirection
                    it.b = density
                    it.c = resourceResolver
                    it.d = style
                    it.e = fontFamilyValue
                    it.f = L0_2.b(style, density, resourceResolver)
                }
            }
            val tmp7 = b1
            tmp3 = composer.l(tmp7)
            tmp4 = composer.g()
            if (tmp3 || tmp4 === O.j_2.a) {
                // The kind 0 instance is rebuilt only when the check on the holder reports a
                // change. In other compositions the same holder is reused and mutated in place.
                tmp4 = ComposeLambda(0, tmp7)
                composer.E(tmp4)
            }
            val tmp8 = androidx.compose.ui.layout.a_2.b(
                androidx.compose.ui.k_2.a,
                tmp4 as Function3<Any?, Any?, Any?, Any?>,
            )
            // Closes the group opened by L above. Every L in these bodies has a matching D on each
            // return path.
            composer.D()
            tmp8
        }

        // p1 and p2 are the new start and end, and p3 is a flag. When the flag is false, both
        // offsets first pass through w.a. The body returns false when u is false, when the range
        // is unchanged, or when an offset is negative or beyond the text length; the last two
        // cases also reset x. Otherwise it sends the new range through s.v and returns true.
        2 -> (captured as G.k_2).run {
            var tmpStart = (p1 as Number).toInt()
            var tmpEnd = (p2 as Number).toInt()
            val isFromStartHandle = p3 as Boolean
            if (!isFromStartHandle) tmpStart = w.a(tmpStart)
            if (!isFromStartHandle) tmpEnd = w.a(tmpEnd)
            val selection = u
            if (!selection) {
                false
            } else {
                val oldValue = r.b
                // r.b holds the old start in its high 32 bits and the old end in its low 32 bits.
                // For example, (3L shl 32) or 8 gives start 3 and end 8.
                val oldSelectionStartOffset = (oldValue shr 32).toInt()
                val oldSelectionEndOffset = (0xFFFFFFFFL and oldValue).toInt()
                if (tmpStart == oldSelectionStartOffset && tmpEnd == oldSelectionEndOffset) {
                    false
                } else if (tmpStart < 0 || tmpEnd < 0) {
                    x.q(false)
                    x.o(g0_2.None)
                    false
                } else if (tmpStart > r.a.b.length || tmpEnd > r.a.b.length) {
                    x.q(false)
                    x.o(g0_2.None)
                    false
                } else if (isFromStartHandle || tmpStart == tmpEnd) {
                    x.q(false)
                    x.o(g0_2.None)
                    s.v.invoke(M0.v_2(r.a, Y6.a_2.f(tmpStart, tmpEnd), null))
                    true
                } else {
                    x.f(true)
                    s.v.invoke(M0.v_2(r.a, Y6.a_2.f(tmpStart, tmpEnd), null))
                    true
                }
            }
        }

        3 -> (p1 as RowScope).run {
            val composer = p2 as Composer
            p3 as Number
            // Because infix calls bind tighter than !=, this reads ((p3 and 0x11) xor 0x10) != 0.
            // For p3 = 0x11 the result is 0x01, so y1_2.b runs. For p3 = 0x10 the result is 0, so
            // composer.t() decides.
            if (p3.toInt() and 0x11 xor 0x10 != 0 || !composer.t()) {
                y1_2.b(captured as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            } else {
                composer.w()
            }
            sd.y_2.a
        }

        4 -> (p1 as Modifier).run {
            val composer = p2 as Composer
            p3 as Number
            composer.L(1980580247)
            val density = composer.x(androidx.compose.ui.platform.v0_2.h) as Density
            var tmp1 = composer.g()
            // The size state is created once per slot position, starting at U0.k_2(0L). The
            // provider and the callback below share this same instance.
            if (tmp1 === O.j_2.a) {
                tmp1 = O.b_2.k(U0.k_2(0L))
                composer.E(tmp1)
            }
            val sizeState = tmp1 as MutableState<*>
            val manager = captured as androidx.compose.foundation.text.selection.T_2
            val tmp2 = composer.l(manager)
            var tmp3 = composer.g()
            if (tmp2 || tmp3 === O.j_2.a) {
                // The provider is rebuilt when the manager changes, and the size callback is
                // rebuilt when the density changes.
                tmp3 = A.n_2(21, manager, sizeState)
                composer.E(tmp3)
            }
            val positionProvider = tmp3 as Function0<*>
            val tmp4 = composer.K(density)
            var tmp5 = composer.g()
            if (tmp4 || tmp5 === O.j_2.a) {
                tmp5 = androidx.compose.foundation.text.selection.X_2(density, sizeState, 1)
                composer.E(tmp5)
            }
            val sizeCallback = tmp5 as Function1<*, *>
            val tmp6 = a0.f_2.b(this, androidx.compose.ui.platform.p_2.k, U0_2(positionProvider, sizeCallback))
            composer.D()
            tmp6
        }

        5 -> (p1 as Modifier).run {
            val composer = p2 as Composer
            p3 as Number
            composer.L(-1541271084)
            val tabPosition = captured as P2_2
            val animationSpec = V2_2.c
            // Animates both the tab's b and a fields with the spec V2_2.c. The animated a feeds
            // the cached offset lambda, and the animated width's a is passed to i0_2.p.
            val currentTabWidth = q.h.a(tabPosition.b, animationSpec, null, composer, 0, 12)
            val indicatorOffset = q.h.a(tabPosition.a, animationSpec, null, composer, 0, 12)
            val tmp1 = androidx.compose.foundation.layout.i0_2.s(
                androidx.compose.foundation.layout.i0_2.d(this, 1.0f),
                androidx.compose.ui.b_2.g,
            )
            val tmp2 = composer.K(indicatorOffset)
            var tmp3 = composer.g()
            if (tmp2 || tmp3 === O.j_2.a) {
                tmp3 = A.k0_2(29, indicatorOffset)
                composer.E(tmp3)
            }
            val tmp4 = androidx.compose.foundation.layout.i0_2.p(
                androidx.compose.foundation.layout.b_2.o(tmp1, tmp3 as Function1<*, *>),
                (currentTabWidth.value as U0.e_2).a,
            )
            composer.D()
            tmp4
        }

        // Derives scale targets of 1.0 or 0.8 and rotation targets of 1 or 0 from the state's c()
        // and from d's value. Each is animated through q.j0_2.c, and the animated scale is used
        // for both axes. For example, c() true with d false animates the scale from 1.0 toward
        // 0.8.
        6 -> (p1 as Modifier).run {
            val composer = p2 as Composer
            p3 as Number
            composer.L(-1498516085)
            val tween = q.m0_2.a
            val enabledState = captured as q.f0_2
            val enabledScale = (enabledState.c() as Boolean).let {
                composer.L(-1553362193)
                val scale = if (it) 1.0f else 0.8f
                composer.D()
                scale
            }
            val pressedState = enabledState.d
            val pressedScale = (pressedState.value as Boolean).let {
                composer.L(-1553362193)
                val scale = if (it) 1.0f else 0.8f
                composer.D()
                scale
            }
            val scaleTween = enabledState.f().let {
                composer.L(386845748)
                // The duration is 150 when f().c(false, true) holds and 75 otherwise. Rotation
                // uses the same rule with the easing q.v_2.d.
                val spec = if (it.c(false, true)) q.e_2.i(150, 0, q.v_2.b, 2)
                else q.e_2.i(75, 0, q.v_2.b, 2)
                composer.D()
                spec
            }
            val animatedScale = q.j0_2.c(enabledState, enabledScale, pressedScale, scaleTween, tween, composer, 196608)
            val enabledRotationZ = (enabledState.c() as Boolean).let {
                composer.L(2073045083)
                val value = if (it) 1.0f else 0.0f
                composer.D()
                value
            }
            val pressedRotationZ = (pressedState.value as Boolean).let {
                composer.L(2073045083)
                val value = if (it) 1.0f else 0.0f
                composer.D()
                value
            }
            val rotationZTween = enabledState.f().let {
                composer.L(-281714272)
                val spec = if (it.c(false, true)) q.e_2.i(150, 0, q.v_2.d, 2)
                else q.e_2.i(75, 0, q.v_2.d, 2)
                composer.D()
                spec
            }
            val animatedRotationZ = q.j0_2.c(enabledState, enabledRotationZ, pressedRotationZ, rotationZTween, tween, composer, 196608)
            val tmp37 = androidx.compose.ui.graphics.a_2.b(
                this, (animatedScale.h.value as Number).toFloat(),
                (animatedScale.h.value as Number).toFloat(), (animatedRotationZ.h.value as Number).toFloat(),
                0f, 0f, 0f, null, false, 131064
            )
            composer.D()
            tmp37
        }

        // Measures the child with the incoming constraints unchanged and takes the child's size,
        // placing it through s1_2 with the captured value.
        7 -> (p1 as MeasureScope).run {
            val p2 = p2 as Measurable
            val constraints = (p3 as U0.a_2).a
            val p3 = p2.P(constraints)
            val mw = p3.a
            val mh = p3.b
            val captured = captured as p.v_2
            k1(mw, mh, emptyMap(), s1_2(8, p3, captured))
        }

        // Draws by calling the captured f.a on the canvas held in p2's c field.
        8 -> (p1 as t0.n_2).run {
            val toSize = p2 as t0.n_2
            val blockCache = (p3 as g0.a_2).a
            captured as z0_2
            val canvas = toSize.c
            captured.f.a(canvas)
            sd.y_2.a
        }

        else -> (p1 as LazyItemScope).run {
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // When bits 1 and 2 of changed are both clear, sets 4 if the K check on this scope is
            // true and 2 otherwise. From 0 with K true, changed becomes 4. Then 4 and 0x13 is 0,
            // which is not 18, and 0x34 is passed on.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.K(this)) 4 else 2)
            }
            if (composer.C(changed and 1, (changed and 0x13) != 18)) {
                (captured as W.d).f(this, 0, composer, changed and 0xe or 0x30)
            } else {
                composer.w()
            }
            sd.y_2.a
        }
    }

}
