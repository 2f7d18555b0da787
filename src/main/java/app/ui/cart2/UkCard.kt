/*
 * Draws a card's contents inside a ColumnScope. It shows an image from imageUrl, the title, and a
 * row with the caption and an optional note, followed by optional subtitle and footer texts.
 * showActions then picks either an action area or a single ActionButton. The action area puts a
 * primary control, the primaryLabel text and a secondary control in that order, and wraps the two
 * click lambdas in cached DelegatingAction instances of kinds 9 and 10. Otherwise ActionButton
 * receives onClick directly, with ReferralButtonContent built from selected, modifier and
 * buttonLabel. All three nested nodes share the constructor and setter fields taken from h.
 */
package app.ui.cart2

import app.dishes.callbacks.DelegatingAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.Y1_2
import androidx.compose.material3.j3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.k_2
import app.ui.controls.ActionButton
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import ui.image.AsyncImage
import referral.ReferralButtonContent
import theme.captionColor
import theme.noteColor
import theme.titleColor
import z0.h

// Column content of the card: image, title, caption row, optional texts and the action area.
class UkCard(
    val imageUrl: String,
    val title: String,
    val subtitle: String?,
    val footer: String?,
    val showActions: Boolean,
    val selected: Boolean,
    val onClick: () -> Unit,
    val caption: String,
    val note: String?,
    val onPrimaryClick: () -> Unit,
    val primaryLabel: String?,
    val onSecondaryClick: () -> Unit,
    val modifier: Modifier,
    val buttonLabel: String
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Only the changed flags are examined; the scope parameter is never read, and every node is
     * built from companion.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // changed and 0x11 equals 16 only when bit 4 is set and bit 0 is clear. For example,
        // changed = 16 can take the bypass if t() is true, while changed = 17 always draws.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.w()
        } else {
            val companion = k_2.a
            val columnPolicy = v_2.a(l.c, androidx.compose.ui.b_2.m, composer, 0)
            val columnKey = composer.F()
            val columnLocals = composer.z()
            val columnModifier = a0.f_2.d(composer, companion)
            val constructor = h.b
            // The same check on u() runs before each of the three s() calls, so a composer whose
            // u() returns null calls O.b_2.i() first.
            if (composer.u() == null) {
                O.b_2.i()
            }
            composer.s()
            if (composer.n()) {
                composer.v(constructor)
            } else {
                composer.A()
            }
            val setMeasurePolicy = h.e
            O.b_2.m(composer, columnPolicy, setMeasurePolicy)
            val setLocals = h.d
            O.b_2.m(composer, columnLocals, setLocals)
            val setKeyHash = h.f
            // The key hash is written when n() is true or when g() no longer equals columnKey. The
            // row and action nodes repeat this rule with their own keys.
            if (composer.n() || composer.g() != columnKey) {
                k0_2.r(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = h.c
            O.b_2.m(composer, columnModifier, setModifier)
            val gap = 4f
            val imageModifier = androidx.compose.foundation.layout.b_2.w(companion, 0f, 0f, 0f, gap, 7)
            val centerHorizontally = androidx.compose.ui.b_2.n
            // The image modifier passes gap as its fourth padding value, adds
            // HorizontalAlignElement with b_2.n, then applies size 100f through i0_2.f.
            val imageSize = i0_2.f(imageModifier.t(HorizontalAlignElement(centerHorizontally)), 100f)
            AsyncImage(imageUrl, "", imageSize, null, 0, 0L, composer, 48, 56)
            val titleTextColor = titleColor(Y1_2.o(composer), composer)
            // The title and the caption both use style field k from Y1_2.q; note, subtitle and
            // footer use field n.
            val titleStyle = Y1_2.q(composer).k
            val titleWeight = L0.i_2.f
            val inset = 12f
            val titleModifier = androidx.compose.foundation.layout.b_2.u(companion, inset, 0f, 2)
            j3_2.b(title, titleModifier, titleTextColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, titleStyle, composer, 196656, 3120, 55256)
            val centerVertically = androidx.compose.ui.b_2.l
            // The row passes inset 12f as its first and third values and gap 4f as its second.
            val rowModifier = androidx.compose.foundation.layout.b_2.w(companion, inset, gap, inset, 0f, 8)
            val rowPolicy = d0_2.a(l.a, centerVertically, composer, 48)
            val rowKey = composer.F()
            val rowLocals = composer.z()
            val rowNodeModifier = a0.f_2.d(composer, rowModifier)
            if (composer.u() == null) {
                O.b_2.i()
            }
            composer.s()
            if (composer.n()) {
                composer.v(constructor)
            } else {
                composer.A()
            }
            O.b_2.m(composer, rowPolicy, setMeasurePolicy)
            O.b_2.m(composer, rowLocals, setLocals)
            if (composer.n() || composer.g() != rowKey) {
                k0_2.r(rowKey, composer, rowKey, setKeyHash)
            }
            O.b_2.m(composer, rowNodeModifier, setModifier)
            val captionTextColor = captionColor(Y1_2.o(composer), composer)
            val captionStyle = Y1_2.q(composer).k
            // captionWeight is reused for the note, subtitle, footer and primary label texts, not
            // only for the caption.
            val captionWeight = L0.i_2.e
            j3_2.b(caption, null, captionTextColor, 0L, null, captionWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, captionStyle, composer, 196608, 3120, 55258)
            composer.L(1085271771)
            // Copying note into a local lets the null check smart-cast it, since note is a
            // property of the class.
            val noteText = note
            if (noteText != null) {
                val noteTextColor = noteColor(Y1_2.o(composer), composer)
                val noteStyle = Y1_2.q(composer).n
                val noteDecoration = S0.l.d
                j3_2.b(noteText, androidx.compose.foundation.layout.b_2.w(companion, gap, 0f, 0f, 0f, 14), noteTextColor,
                    0L, null, captionWeight, null, 0L, noteDecoration, null, 0L, 2, false, 1, 0, null, noteStyle,
                    composer, 100859952, 3120, 55000)
            }
            // This runs whether or not note was null, so both paths make the same calls after
            // L(1085271771). The subtitle and footer blocks below follow the same pattern.
            composer.D()
            // Each s() call in invoke is followed by one J(). This one pairs with the rowPolicy
            // node, the one inside the action block with actionsPolicy, and the last one with
            // columnPolicy.
            composer.J()
            composer.L(125780749)
            val subtitleText = subtitle
            if (subtitleText != null) {
                // The subtitle takes field a of the color scheme from Y1_2.o, while the footer
                // uses titleColor.
                val subtitleColor = Y1_2.o(composer).a
                val subtitleStyle = Y1_2.q(composer).n
                j3_2.b(subtitleText, androidx.compose.foundation.layout.b_2.w(companion, inset, 10f, inset, 0f, 8),
                    subtitleColor, 0L, null, captionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 196608, 0, 65496)
            }
            composer.D()
            composer.L(125796686)
            val footerText = footer
            if (footerText != null) {
                val footerColor = titleColor(Y1_2.o(composer), composer)
                val footerStyle = Y1_2.q(composer).n
                j3_2.b(footerText, androidx.compose.foundation.layout.b_2.w(companion, inset, 10f, inset, 0f, 8),
                    footerColor, 0L, null, captionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    footerStyle, composer, 196608, 0, 65496)
            }
            composer.D()
            // showActions selects the branch. When true, the action area is drawn and onClick,
            // selected and buttonLabel are ignored; when false, the primary and secondary
            // callbacks and primaryLabel are ignored.
            if (showActions) {
                composer.L(-394765286)
                val actionsModifier = i0_2.d(androidx.compose.foundation.layout.b_2.s(companion, inset), 1f)
                val actionsAlignment = androidx.compose.ui.b_2.k
                // The action node passes l.g with b_2.k and flag 54, and its modifier applies
                // inset through b_2.s and then i0_2.d with 1f.
                val actionsPolicy = d0_2.a(l.g, actionsAlignment, composer, 54)
                val actionsKey = composer.F()
                val actionsLocals = composer.z()
                val actionsNodeModifier = a0.f_2.d(composer, actionsModifier)
                if (composer.u() == null) {
                    O.b_2.i()
                }
                composer.s()
                if (composer.n()) {
                    composer.v(constructor)
                } else {
                    composer.A()
                }
                O.b_2.m(composer, actionsPolicy, setMeasurePolicy)
                O.b_2.m(composer, actionsLocals, setLocals)
                if (composer.n() || composer.g() != actionsKey) {
                    k0_2.r(actionsKey, composer, actionsKey, setKeyHash)
                }
                O.b_2.m(composer, actionsNodeModifier, setModifier)
                val buttonSize = 28f
                composer.L(5004770)
                val primary = onPrimaryClick
                val primaryChanged = composer.K(primary)
                var rememberedPrimary = composer.g()
                val empty = O.j_2.a
                // The wrapper is rebuilt when K(primary) returns true or the slot holds the
                // O.j_2.a sentinel. This keeps one DelegatingAction while the same onPrimaryClick
                // is passed in.
                if (primaryChanged || rememberedPrimary == empty) {
                    rememberedPrimary = DelegatingAction(9, primary)
                    composer.E(rememberedPrimary)
                }
                val primaryAction = rememberedPrimary as Function0<*>
                composer.D()
                androidx.media3.common.audio.b_2.j(null, buttonSize, primaryAction, composer, 48, 1)
                // A null primaryLabel still emits the text call, with an empty string, so the
                // layout always has three children between the two controls.
                val label = primaryLabel ?: ""
                j3_2.b(label, null, titleColor(Y1_2.o(composer), composer), 0L, null, titleWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, Y1_2.q(composer).k, composer, 196608, 0, 65498)
                composer.L(5004770)
                val secondary = onSecondaryClick
                val secondaryChanged = composer.K(secondary)
                var rememberedSecondary = composer.g()
                if (secondaryChanged || rememberedSecondary == empty) {
                    // Kind 10 separates this wrapper from the primary one (kind 9); both are
                    // cached under the same key 5004770 in separate L/D pairs.
                    rememberedSecondary = DelegatingAction(10, secondary)
                    composer.E(rememberedSecondary)
                }
                val secondaryAction = rememberedSecondary as Function0<*>
                composer.D()
                u_2.i(null, buttonSize, secondaryAction, composer, 48)
                composer.J()
                composer.D()
            } else {
                composer.L(-393832806)
                // The button modifier applies inset through b_2.s, then i0_2.f with 29f and i0_2.d
                // with 1f. noPadding is built with all four values set to zero.
                val buttonModifier = i0_2.d(i0_2.f(androidx.compose.foundation.layout.b_2.s(companion, inset), 29f), 1f)
                val zero = 0f
                val noPadding = a0_2(zero, zero, zero, zero)
                val isSelected = selected
                val content = W.e_2.d(-1594240376, ReferralButtonContent(isSelected, modifier, buttonLabel), composer)
                // onClick is passed without a cached wrapper, unlike the two action callbacks. The
                // fifth argument is the negation of selected, which ReferralButtonContent also
                // receives.
                ActionButton(buttonModifier, onClick, null, false, !isSelected, noPadding, null, content, composer,
                    12779526, 76)
                composer.D()
            }
            composer.J()
        }
    }
}
