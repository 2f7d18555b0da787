/*
 * Groups four composable bodies behind one three-argument function class, picking a body from the
 * integer kind given at construction. The companion holds one shared instance for each kind from 0
 * to 3. Kinds 0 and 1 cast their untyped arguments to a screen component or a column scope, a
 * Composer and a numeric flag word. Kind 0 and any other unmatched value show
 * RanksDetailsScreen.Content. Kinds 1 and 2 run the same code: they emit one layout node that
 * fills its space and place a single child in it, coloured from the colour-scheme local.
 */
package app.ranks3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.material3.U1_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import runtime.ComposerHelpers
import ranks.ui.RanksDetailsScreen
import modifiers.LayoutModifierHelper
import nodes.ComposeNodeSetters

/**
 * kind is fixed at construction and is read on every invoke to choose the body, so one instance
 * always renders the same way.
 */
class RankDetailsLambda(
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The four instances differ only in kind; their names do not change the behaviour, which comes
     * entirely from the when below.
     */
    companion object {

        @JvmStatic
        val DETAILS =
            RankDetailsLambda(0)

        @JvmStatic
        val CARD =
            RankDetailsLambda(1)

        @JvmStatic
        val FILL =
            RankDetailsLambda(2)

        @JvmStatic
        val DIVIDER =
            RankDetailsLambda(3)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {

        // Only 0, 1 and 2 have their own branches; 3, which DIVIDER uses, and any negative or
        // larger value fall through to else.
        when (kind) {

            0 -> {

                // The flag word is masked with 0xE before it is passed on, so only bits 1 to 3
                // reach the screen: p3 = 0x1F becomes 0xE, while p3 = 0x11 becomes 0.
                RanksDetailsScreen.Content(
                    p1 as RanksDetailsComponent,
                    p2 as Composer,
                    (p3 as Number).toInt() and 0xE
                )
            }

            1 -> {

                // The casts require p1 to be a ColumnScope, p2 a Composer and p3 a Number; any
                // other argument type raises ClassCastException before anything is emitted.
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // Nothing to redraw when the inputs are unchanged and the composer can skip.
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    // The node uses the i0_2.c modifier and a measure policy from p_2.d with
                    // alignment b_2.e and false, and is set up in the same order as other nodes:
                    // null check, composer.s(), constructor or composer.A(), then the setters.
                    val fill = i0_2.c
                    val policy = p_2.d(androidx.compose.ui.b_2.e, false)
                    val compositeKeyHash = composer.F()
                    val localMap = composer.z()
                    val modifier = LayoutModifierHelper.materialize(composer, fill)
                    val constructor = ComposeNodeSetters.Constructor
                    if (composer.u() == null) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.n()) {
                        composer.v(constructor)
                    } else {
                        composer.A()
                    }
                    ComposerHelpers.setNodeValue(composer, policy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposerHelpers.setNodeValue(composer, localMap, ComposeNodeSetters.SetCompositionLocalMap)
                    val setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash
                    // The key hash setter runs only when composer.n() is true or when composer.g()
                    // differs from the hash read at the start of this branch.
                    if (composer.n() || composer.g() != compositeKeyHash) {
                        k0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposerHelpers.setNodeValue(composer, modifier, ComposeNodeSetters.SetModifier)
                    // The only child takes its colour from field n of the colour-scheme local;
                    // every other argument is passed as null or zero.
                    U1_2.b(null, (composer.x(f0_2.a) as c0_2).n, 0.0f, 0L, 0, composer, 0, 29)
                    composer.J()
                }
            }

            // This branch matches kind 1 line for line, so CARD and FILL produce the same output.
            2 -> {

                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    val fill = i0_2.c
                    val policy = p_2.d(androidx.compose.ui.b_2.e, false)
                    val compositeKeyHash = composer.F()
                    val localMap = composer.z()
                    val modifier = LayoutModifierHelper.materialize(composer, fill)
                    val constructor = ComposeNodeSetters.Constructor
                    if (composer.u() == null) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.n()) {
                        composer.v(constructor)
                    } else {
                        composer.A()
                    }
                    ComposerHelpers.setNodeValue(composer, policy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposerHelpers.setNodeValue(composer, localMap, ComposeNodeSetters.SetCompositionLocalMap)
                    val setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash
                    if (composer.n() || composer.g() != compositeKeyHash) {
                        k0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposerHelpers.setNodeValue(composer, modifier, ComposeNodeSetters.SetModifier)
                    U1_2.b(null, (composer.x(f0_2.a) as c0_2).n, 0.0f, 0L, 0, composer, 0, 29)
                    composer.J()
                }
            }

            else -> {

                // DIVIDER lands here, so it shows the same details screen as DETAILS, with the
                // same 0xE mask on the flag word.
                RanksDetailsScreen.Content(
                    p1 as RanksDetailsComponent,
                    p2 as Composer,
                    (p3 as Number).toInt() and 0xE
                )
            }
        }
    }
}
