/*
 * Composes a title, a box with one child and a subtitle, each given a modifier from a1.h.a that
 * ties it to a reference and a constraint lambda. The box uses startDot with
 * DefaultConstraintLambda, the title is linked to startDot (AnchorConstraintLambda kind 0, 10 dp)
 * and the subtitle to title1 (kind 1, 8 dp). Each constraint lambda is stored through composer.E
 * and reused, and is replaced only under the conditions checked before it. Both texts are drawn by
 * j3_2.b, with colors from h7.p_2.u applied to the c0_2 read through f0_2.a.
 */
package app.ui.launch

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.B3_2
import androidx.compose.material3.J0_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class RestaurantItemContent(
    val expandedState: MutableState<Unit>,
    val scope: a1.h,
    val onClick: () -> Unit,
    val title: String,
    val subtitle: String,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 and composer.t() returns true:
        // changed = 6 (binary 110) gives 2, so then only a true t() leads to composer.w(), while
        // changed = 0 always runs the body.
        if ((changed and 3) != 2 || !composer.t()) {
            expandedState.value = Unit
            scope.d()
            composer.L(-616024461)
            // title1, subtitle1 and startDot are three consecutive b() results from the object
            // cast out of scope.c().b; the cast throws ClassCastException if that object is not an
            // a1.h.
            val constrainedLayoutReference = scope.c().b as a1.h
            val title1 = constrainedLayoutReference.b()
            val subtitle1 = constrainedLayoutReference.b()
            val startDot = constrainedLayoutReference.b()
            val titleFontSize = r0.c.z(26)
            val titleWeight = L0.i_2.f
            val colorSchemeLocal = f0_2.a
            val titleColor = h7.p_2.u(composer.x(colorSchemeLocal) as c0_2, composer)
            val modifierCompanion = androidx.compose.ui.k_2.a

            composer.L(5004770)
            // The title lambda captures startDot, so a new one is built and stored only when
            // composer.K(startDot) returns true or the stored value is the O.j_2.a object;
            // otherwise the stored instance is reused.
            val startDotChanged = composer.K(startDot)
            var titleConstraints = composer.g()
            val empty = O.j_2.a
            if (startDotChanged || titleConstraints === empty) {
                titleConstraints = AnchorConstraintLambda(startDot, 0)
                composer.E(titleConstraints)
            }
            composer.D()
            val titleModifier = a1.h.a(
                modifierCompanion,
                title1,
                titleConstraints as Function1<a1.a_2, Unit>
            )
            val titleAlign = S0.k_2(3)
            j3_2.b(
                title, titleModifier, titleColor, titleFontSize, null, titleWeight, null, 0L, null, titleAlign,
                0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512
            )

            composer.L(1849434622)
            // DefaultConstraintLambda captures nothing, so no key is checked: it is stored once,
            // while the read value is still O.j_2.a.
            var boxConstraints = composer.g()
            if (boxConstraints === empty) {
                boxConstraints = DefaultConstraintLambda
                composer.E(boxConstraints)
            }
            composer.D()
            val boxModifier = i0_2.l(
                a1.h.a(modifierCompanion, startDot, boxConstraints as Function1<a1.a_2, Unit>),
                180f
            )

            // Emits the box layout node that hosts the icon.
            val boxPolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.a, false)
            val compositeKeyHash = composer.F()
            val localMap = composer.z()
            val materializedModifier = a0.f_2.d(composer, boxModifier)
            val nodeConstructor = z0.h.b
            // composer.u() must be non-null here; otherwise O.b_2.i() runs and a
            // NullPointerException is thrown before any box node work.
            if (composer.u() == null) {
                O.b_2.i()
                throw NullPointerException()
            }
            composer.s()
            // Chooses between composer.v with nodeConstructor and composer.A(); n() is asked again
            // for the key hash below.
            if (composer.n()) {
                composer.v(nodeConstructor)
            } else {
                composer.A()
            }
            // Policy, local map and materialized modifier go to O.b_2.m paired with z0.h.e, z0.h.d
            // and z0.h.c, all between composer.s() and composer.J().
            O.b_2.m(composer, boxPolicy, z0.h.e)
            O.b_2.m(composer, localMap, z0.h.d)
            val setCompositeKeyHash = z0.h.f
            // The key hash is passed to k0_2.r only when n() is true or the value read from
            // composer.g() differs from compositeKeyHash.
            if (composer.n() || composer.g() != compositeKeyHash) {
                k0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            O.b_2.m(composer, materializedModifier, z0.h.c)
            // The box's only child receives the lg.c.N result and the w field of the same c0_2
            // that the title color is built from.
            J0_2.a(
                lg.c.N(2131230873, 0, composer),
                "",
                i0_2.c,
                (composer.x(colorSchemeLocal) as c0_2).w,
                composer,
                432,
                0
            )
            composer.J()

            val subtitleStyle = (composer.x(B3_2.a) as z3_2).j
            val subtitleWeight = L0.i_2.e
            val subtitleColor = h7.p_2.u(composer.x(colorSchemeLocal) as c0_2, composer)
            composer.L(5004770)
            // The subtitle lambda captures title1, so it follows the same rebuild rule, keyed on
            // title1 instead of startDot.
            val titleChanged = composer.K(title1)
            var subtitleConstraints = composer.g()
            if (titleChanged || subtitleConstraints === empty) {
                subtitleConstraints = AnchorConstraintLambda(title1, 1)
                composer.E(subtitleConstraints)
            }
            composer.D()
            val subtitleModifier = a1.h.a(
                modifierCompanion,
                subtitle1,
                subtitleConstraints as Function1<a1.a_2, Unit>
            )
            val subtitleAlign = S0.k_2(3)
            j3_2.b(
                subtitle, subtitleModifier, subtitleColor, 0L, null, subtitleWeight, null, 0L, null, subtitleAlign,
                0L, 0, false, 0, 0, null, subtitleStyle, composer, 196608, 0, 64984
            )
            // Pairs with composer.L(-616024461); every other L call in this body is already paired
            // with its own D.
            composer.D()
            return
        }
        // Reached only on the skip path, where none of the body's calls run, the expandedState
        // write included.
        composer.w()
    }
}
