/*
 * Renders one rank card from a UserRanksData: it emits a single layout node and then, inside it, a
 * painter followed by the rank's title and subtitle texts. The class is a three-argument function
 * over a ColumnScope, a Composer and an Int flag word, so it can be passed wherever such a lambda
 * is expected. All work goes through the supplied Composer in a fixed order: measure policy,
 * composition locals, key hash, modifier, then the children, ending with composer.J(). The title
 * and subtitle read their colour, text style and weight from the same sources.
 */
package app.ranks3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.l
import androidx.compose.material3.B3_2
import androidx.compose.material3.J0_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksData
import runtime.ComposerHelpers
import fonts.FontWeights
import helpers.ClickLambda
import modifiers.LayoutModifierHelper
import nodes.ComposeNodeSetters
import theme.ColorSchemeLocal

class RankCardContent2(
    val rank: UserRanksData
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing to redraw when the inputs are unchanged and the composer can skip.
        if ((changed and 0x11) == 16 && composer.t()) {
            // With changed = 0x10, changed and 0x11 is 16, so this branch runs whenever
            // composer.t() is also true; with changed = 0x11 the result is 17 and the full
            // emission below runs instead.
            composer.w()
        } else {
            val alignment = androidx.compose.ui.b_2.k
            val arrangement = l.e
            val modifierCompanion = k_2.a

            // The same modifier companion is reused below as the base for the painter's size
            // modifier and for the title's modifier.
            val modifier = androidx.compose.foundation.layout.b_2.s(modifierCompanion, 12f)

            val measurePolicy =
                d0_2.a(arrangement, alignment, composer, 54)

            // The hash is read here, before the node is set up, so that the check further down can
            // compare it against composer.g().
            val localCompositeKeyHash = composer.F()

            val compositionLocalMap = composer.z()

            val composed = LayoutModifierHelper.materialize(
                composer,
                modifier
            )

            val constructor = ComposeNodeSetters.Constructor

            // When composer.u() returns null, ComposerHelpers.invalidApplier() runs and a
            // NullPointerException follows, so no node is set up.
            if (composer.u() == null) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }

            composer.s()
            // The constructor is handed over only when composer.n() is true; otherwise
            // composer.A() is called and no constructor is passed.
            if (composer.n()) composer.v(constructor) else composer.A()

            // The setters must follow composer.s() and the constructor step, because each one
            // writes a value into the node those steps prepared.
            ComposerHelpers.setNodeValue(
                composer,
                measurePolicy,
                ComposeNodeSetters.SetMeasurePolicy
            )

            ComposerHelpers.setNodeValue(
                composer,
                compositionLocalMap,
                ComposeNodeSetters.SetCompositionLocalMap
            )

            val setCompositeKeyHash =
                ComposeNodeSetters.SetCompositeKeyHash

            // The key hash setter runs when composer.n() is true, or when composer.g() no longer
            // equals the hash read earlier; if neither holds, the stored hash is left alone.
            if (composer.n() || composer.g() != localCompositeKeyHash) {
                k0_2.r(
                    localCompositeKeyHash,
                    composer,
                    localCompositeKeyHash,
                    setCompositeKeyHash
                )
            }

            ComposerHelpers.setNodeValue(
                composer,
                composed,
                ComposeNodeSetters.SetModifier
            )

            // The painter's tint comes from field f of the colour-scheme local, so a change to
            // that scheme recolours it.
            val painter = ClickLambda.painter(2131230822, 0, composer)
            val colorLocal = f0_2.a
            val iconTint = (composer.x(colorLocal) as c0_2).f

            J0_2.a(
                painter,
                "",
                i0_2.l(modifierCompanion, 28f),
                iconTint,
                composer,
                432,
                0
            )

            val data = rank
            val title = data.title
            // The subtitle colour further down is computed again from the same local, so the title
            // and subtitle always get the same colour.
            val titleColor = ColorSchemeLocal.textColor(
                composer.x(colorLocal) as c0_2,
                composer
            )
            val typographyLocal = B3_2.a
            // The subtitle also reads field k, so both texts share one style and the
            // FontWeights.Emphasized weight; they differ only in their text and modifier.
            val titleStyle = (composer.x(typographyLocal) as z3_2).k
            val weight = FontWeights.Emphasized

            // Only the title gets a modifier, built from the companion with the 8f and 4f
            // arguments; the subtitle passes null in that position.
            j3_2.b(
                title,
                androidx.compose.foundation.layout.b_2.w(modifierCompanion, 8f, 0.0f, 4f, 0.0f, 10),
                titleColor, 0L, null, weight, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196656, 0, 65496
            )

            val subtitleColor = ColorSchemeLocal.textColor(
                composer.x(colorLocal) as c0_2,
                composer
            )
            val subtitleStyle = (composer.x(typographyLocal) as z3_2).k

            j3_2.b(
                data.subtitle, null, subtitleColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                subtitleStyle, composer, 196608, 0, 65498
            )

            // This is the last call of the emission branch, so both texts are emitted after the
            // node setup above and before it.
            composer.J()
        }
    }
}
