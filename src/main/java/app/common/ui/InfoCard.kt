/*
 * Draws one selectable result card as content for a ColumnScope: an outer row holds a fixed-size
 * image box and a text column. The constructor strings and the selected flag are the only inputs,
 * and selected switches the overlay, the title colour and the detail line between two looks. The
 * body calls composer.s() once per container (outer row, image box, text column, title row) and
 * closes them with composer.J() in reverse order. Each composer.L(key) is matched by a
 * composer.D(), so any edit must keep both pairings balanced.
 */
package app.common.ui

import O.H0_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.B3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.k_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.T_2
import h0.C_2
import h0.q_2
import images.RemoteImage
import kotlin.jvm.functions.Function3
import sd.y_2
import theme.primaryTextColor
import theme.secondaryTextColor
import x0.J
import z0.g_2
import z0.s_2

/**
 * Nothing here is mutated, so every invoke renders the same card from the same strings; tag may be
 * empty, footer and detail may be null, and selectedDetail is only used when detail is non-null
 * and selected is true.
 */
class InfoCard(
    private val heading: String,
    private val caption: String,
    private val selected: Boolean,
    private val tag: String,
    private val prefix: String,
    private val footer: String?,
    private val detail: String?,
    private val selectedDetail: String
) : Function3<ColumnScope, Composer, Int, y_2> {
    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int
    ): y_2 {
        val composer = p2
        // The bits of p3 masked by 0x11 decide whether anything is drawn: p3 = 16 gives 16, and if
        // composer.t() is also true only composer.w() runs; p3 = 17 gives 17, so the whole card is
        // emitted.
        if ((p3 and 0x11) == 16 && composer.t()) {
            composer.w()
        } else {
            val base = k_2.a
            val fillMax: FillElement = i0_2.c

            // Outer row: image box followed by the text column
            val rowPolicy: e0_2 = d0_2.a(l.a, androidx.compose.ui.b_2.j, composer, 0)
            val rowHash = composer.F()
            val rowLocals: PersistentCompositionLocalMap = composer.z()
            val rowModifier: Modifier = a0.f_2.d(composer, fillMax)
            val factory: s_2 = z0.h.b
            // If composer.u() returns null, O.b_2.i() is called and a NullPointerException is
            // thrown before any setter runs; the same guard repeats before each of the four
            // containers.
            if (composer.u() == null) {
                O.b_2.i()
                throw NullPointerException()
            }
            composer.s()
            if (composer.n()) {
                composer.v(factory)
            } else {
                composer.A()
            }
            // The four z0.h values fetched here (e, d, f, c) are reused by every container below
            // and always applied in the same order: policy, locals, hash, modifier.
            val setMeasurePolicy: g_2 = z0.h.e
            O.b_2.m(composer, rowPolicy, setMeasurePolicy)
            val setLocals: g_2 = z0.h.d
            O.b_2.m(composer, rowLocals, setLocals)
            val setKeyHash: g_2 = z0.h.f
            // The hash step runs only when composer.n() is true or composer.g() differs from
            // rowHash, so an unchanged hash makes no call to k0_2.r.
            if (composer.n() || composer.g() != rowHash) {
                k0_2.r(rowHash, composer, rowHash, setKeyHash)
            }
            val setModifier: g_2 = z0.h.c
            O.b_2.m(composer, rowModifier, setModifier)

            // Image box
            val imageBoxModifier: Modifier = i0_2.b(i0_2.p(base, 76f), 1.0f)
            val boxPolicy: MeasurePolicy = p_2.d(androidx.compose.ui.b_2.a, false)
            val boxHash = composer.F()
            val boxLocals: PersistentCompositionLocalMap = composer.z()
            val boxModifier: Modifier = a0.f_2.d(composer, imageBoxModifier)
            if (composer.u() == null) {
                O.b_2.i()
                throw NullPointerException()
            }
            composer.s()
            if (composer.n()) {
                composer.v(factory)
            } else {
                composer.A()
            }
            O.b_2.m(composer, boxPolicy, setMeasurePolicy)
            O.b_2.m(composer, boxLocals, setLocals)
            if (composer.n() || composer.g() != boxHash) {
                k0_2.r(boxHash, composer, boxHash, setKeyHash)
            }
            O.b_2.m(composer, boxModifier, setModifier)
            val contentScale: J = x0.j_2.a
            val titleText = this.caption
            // heading is the first argument and caption the second to RemoteImage; caption is
            // reused below as the title text.
            RemoteImage(this.heading, titleText, fillMax, contentScale, 0, 0L, composer, 3456, 48)
            composer.L(510690739)
            val isSelected = this.selected
            // isSelected is read once and reused for the overlay, the title colour and all three
            // detail choices, so they always agree.
            if (isSelected) {
                // Translucent overlay drawn over the image while selected
                p_2.a(
                    androidx.compose.foundation.a_2.b(
                        a0.f_2.e(base, 1.0f).t(fillMax),
                        q_2.b(q_2.d, 0.5f),
                        C_2.a
                    ),
                    composer,
                    6
                )
            }
            composer.D()
            // This J() closes the image box, which makes the text column that follows a sibling
            // inside the outer row.
            composer.J()

            // Text column
            val verticalPadding = 10f
            // verticalPadding supplies the second and fourth of the four padding values (8f, 10f,
            // 16f, 10f), so changing it moves both together.
            val columnModifier: Modifier =
                androidx.compose.foundation.layout.b_2.v(base, 8f, verticalPadding, 16f, verticalPadding).t(fillMax)
            val arrangement = l.g
            val columnPolicy: x_2 = v_2.a(arrangement, androidx.compose.ui.b_2.m, composer, 6)
            val columnHash = composer.F()
            val columnLocals: PersistentCompositionLocalMap = composer.z()
            val columnContentModifier: Modifier = a0.f_2.d(composer, columnModifier)
            if (composer.u() == null) {
                O.b_2.i()
                throw NullPointerException()
            }
            composer.s()
            if (composer.n()) {
                composer.v(factory)
            } else {
                composer.A()
            }
            O.b_2.m(composer, columnPolicy, setMeasurePolicy)
            O.b_2.m(composer, columnLocals, setLocals)
            if (composer.n() || composer.g() != columnHash) {
                k0_2.r(columnHash, composer, columnHash, setKeyHash)
            }
            O.b_2.m(composer, columnContentModifier, setModifier)

            // Title row
            val titleRowModifier: Modifier = i0_2.d(base, 1.0f)
            val titleRowPolicy: e0_2 = d0_2.a(arrangement, androidx.compose.ui.b_2.k, composer, 54)
            val titleRowHash = composer.F()
            val titleRowLocals: PersistentCompositionLocalMap = composer.z()
            val titleRowContentModifier: Modifier = a0.f_2.d(composer, titleRowModifier)
            if (composer.u() == null) {
                O.b_2.i()
                throw NullPointerException()
            }
            composer.s()
            if (composer.n()) {
                composer.v(factory)
            } else {
                composer.A()
            }
            O.b_2.m(composer, titleRowPolicy, setMeasurePolicy)
            O.b_2.m(composer, titleRowLocals, setLocals)
            if (composer.n() || composer.g() != titleRowHash) {
                k0_2.r(titleRowHash, composer, titleRowHash, setKeyHash)
            }
            O.b_2.m(composer, titleRowContentModifier, setModifier)
            val mediumWeight = L0.i_2.e
            val titleColor: Long
            // Each colour branch opens its own L key and the single D() after the if closes
            // whichever one ran.
            if (isSelected) {
                composer.L(-1721676559)
                titleColor = primaryTextColor(composer.x(f0_2.a) as c0_2, composer)
            } else {
                composer.L(-1721675185)
                titleColor = secondaryTextColor(composer.x(f0_2.a) as c0_2, composer)
            }
            composer.D()
            val typography: H0_2 = B3_2.a
            val titleStyle: T_2 = (composer.x(typography) as z3_2).j
            // The title always uses mediumWeight whatever the selection; only its colour follows
            // isSelected. RowScope.a gives it 2.0f, against 1.0f for the detail.
            j3_2.b(
                titleText, RowScope.a(base, 2.0f), titleColor, 0L, null, mediumWeight, null, 0L, null, null, 0L, 2,
                false, 1, 0, null, titleStyle, composer, 196608, 3120, 55256
            )
            composer.L(-1721665736)
            var detailText = this.detail
            // detail only gates the line: when it is null nothing is drawn, even if selected is
            // true; when it is non-null and selected, selectedDetail is shown instead. Example:
            // detail "a", selectedDetail "b" and selected true shows "b".
            if (detailText != null) {
                if (isSelected) {
                    detailText = this.selectedDetail
                }
                val detailModifier: Modifier = RowScope.a(base, 1.0f)
                // All three detail choices follow isSelected: selected gives mediumWeight, the
                // primary colour and style n, while unselected gives L0.i_2.f, the secondary
                // colour and style j.
                val detailWeight = if (isSelected) mediumWeight else L0.i_2.f
                val detailColor: Long
                if (isSelected) {
                    composer.L(-1721653103)
                    detailColor = primaryTextColor(composer.x(f0_2.a) as c0_2, composer)
                } else {
                    composer.L(-1721651729)
                    detailColor = secondaryTextColor(composer.x(f0_2.a) as c0_2, composer)
                }
                composer.D()
                val detailStyle: T_2
                if (isSelected) {
                    composer.L(-1721648879)
                    detailStyle = (composer.x(typography) as z3_2).n
                } else {
                    composer.L(-1721647537)
                    detailStyle = (composer.x(typography) as z3_2).j
                }
                composer.D()
                j3_2.b(
                    detailText, detailModifier, detailColor, 0L, null, detailWeight, null, 0L, null, S0.k_2(2), 0L, 2,
                    false, 1, 0, null, detailStyle, composer, 0, 3120, 54744
                )
            }
            composer.D()
            composer.J()

            // Example: prefix "P" and tag "T" pass "P", " " and "> T" to k0_2.k with a new
            // StringBuilder; an empty tag passes "" as the last part.
            val tagSuffix = if (this.tag.length == 0) "" else "> " + this.tag
            val subtitle = k0_2.k(StringBuilder(), this.prefix, " ", tagSuffix)
            val colorsLocal: H0_2 = f0_2.a
            val subtitleColor = primaryTextColor(composer.x(colorsLocal) as c0_2, composer)
            val subtitleStyle: T_2 = (composer.x(typography) as z3_2).n
            j3_2.b(
                subtitle, null, subtitleColor, 0L, null, L0.i_2.f, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                subtitleStyle, composer, 196608, 3120, 55258
            )
            // A null footer becomes empty text, so the footer line is still emitted and keeps its
            // place in the column.
            val footerText = this.footer ?: ""
            j3_2.b(
                footerText, null, primaryTextColor(composer.x(colorsLocal) as c0_2, composer), 0L, null, mediumWeight,
                null, 0L, null, null, 0L, 2, false, 1, 1, null, (composer.x(typography) as z3_2).n, composer,
                196608, 27696, 38874
            )
            // These two J() calls close the text column and then the outer row, matching the s()
            // calls that opened them.
            composer.J()
            composer.J()
        }
        return y_2.a
    }
}
