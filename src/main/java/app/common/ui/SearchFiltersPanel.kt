/*
 * Renders the search filter panel for a SearchFiltersComponent: a box with a scrollable column of
 * primary filters, secondary filters and result cards, plus a bottom row with two buttons. All
 * content comes from the SearchFiltersState read from component.state. User actions go back to the
 * component (selectFilter and deselectFilter through FilterActionHandler, applyFilter per result,
 * reset) or to onDismiss. Each callback is stored and reused unless composerImpl.l reports a
 * changed input or g() returns O.j_2.a. The body opens the box and then the column, closes the
 * column with U(true), opens the button row, and then closes the row and the box.
 */
package app.common.ui

import O.H0_2
import O.T_2
import O.n_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.B3_2
import androidx.compose.material3.F_2
import androidx.compose.material3.G_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.k_2
import androidx.compose.ui.layout.MeasurePolicy
import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent
import buttons.AppButton
import com.google.crypto.tink.internal.v_2
import h0.C_2
import kotlin.jvm.functions.Function1
import app.nomenclature.search.FilterItem
import model.SearchFiltersState
import results.ResultCard
import sd.y_2
import theme.buttonContainerColor
import z0.s_2

/**
 * changed carries two bits per parameter: bits in 6 belong to component and bits in 0x30 to
 * onDismiss. When a pair is zero it is filled from composerImpl.l, giving 4 or 2 for component and
 * 32 or 16 for onDismiss.
 */
@Suppress("UNCHECKED_CAST")
fun Content(
    component: SearchFiltersComponent,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl: n_2 = composer.q(85616715)
    val withComponent = if ((changed and 6) == 0) {
        (if (composerImpl.l(component)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x30) == 0) {
        withComponent or (if (composerImpl.l(onDismiss)) 32 else 16)
    } else {
        withComponent
    }
    // Example: changed 0 with l false for both gives dirty 2 or 16 = 18, and 18 and 0x13 = 18, so
    // if composerImpl.t() holds only w() runs. With l true for component, dirty is 4 or 16 = 20,
    // the mask gives 16 and the panel is built.
    if ((dirty and 0x13) == 18 && composerImpl.t()) {
        composerImpl.w()
    } else {
        // State is read once per run, and every section below reads this same value, including the
        // search button label captured by the content lambda.
        val state = v_2.H(component.state, composerImpl, 0).value as SearchFiltersState
        val base = k_2.a
        // panelModifier and the button row background both use the .p colour of the f0_2.a value
        // and shape C_2.a.
        val panelModifier: Modifier = i0_2.d(i0_2.b(base, 0.9f), 1.0f)
        val surfaceColor = (composerImpl.x(f0_2.a) as c0_2).p
        val shape = C_2.a
        val panelBackground: Modifier = androidx.compose.foundation.a_2.b(panelModifier, surfaceColor, shape)

        // Outer box holding the scrollable content and the bottom buttons
        val boxPolicy: MeasurePolicy = p_2.d(androidx.compose.ui.b_2.a, false)
        val boxHash = composerImpl.P_3
        val boxLocals: PersistentCompositionLocalMap = composerImpl.R()
        val boxModifier: Modifier = a0.f_2.d(composerImpl, panelBackground)
        val factory: s_2 = z0.h.b
        composerImpl.s()
        if (composerImpl.O_3) {
            composerImpl.v(factory)
        } else {
            composerImpl.A()
        }
        val setMeasurePolicy = z0.h.e
        O.b_2.m(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = z0.h.d
        O.b_2.m(composerImpl, boxLocals, setLocals)
        val setKeyHash = z0.h.f
        if (composerImpl.O_3 || composerImpl.g() != boxHash) {
            d1.c.w(boxHash, composerImpl, boxHash, setKeyHash)
        }
        val setModifier = z0.h.c
        O.b_2.m(composerImpl, boxModifier, setModifier)
        val boxScope = t_2.a

        // Scrollable column, padded at the bottom to leave room for the buttons
        val listModifier: Modifier = androidx.compose.foundation.layout.b_2.w(
            kotlin.text.p_2.l(i0_2.c, kotlin.text.p_2.i(0, 1, composerImpl), false, 14),
            0.0f, 0.0f, 0.0f, 80f, 7
        )
        val columnPolicy: x_2 =
            androidx.compose.foundation.layout.v_2.a(l.c, androidx.compose.ui.b_2.m, composerImpl, 0)
        val columnHash = composerImpl.P_3
        val columnLocals: PersistentCompositionLocalMap = composerImpl.R()
        val columnModifier: Modifier = a0.f_2.d(composerImpl, listModifier)
        composerImpl.s()
        if (composerImpl.O_3) {
            composerImpl.v(factory)
        } else {
            composerImpl.A()
        }
        O.b_2.m(composerImpl, columnPolicy, setMeasurePolicy)
        O.b_2.m(composerImpl, columnLocals, setLocals)
        if (composerImpl.O_3 || composerImpl.g() != columnHash) {
            d1.c.w(columnHash, composerImpl, columnHash, setKeyHash)
        }
        O.b_2.m(composerImpl, columnModifier, setModifier)

        composerImpl.L(1445898903)
        val primaryFilters: Collection<*>? = state.primaryFilters
        val empty: T_2 = O.j_2.a
        // Null and empty lists both skip the primary section; the handler is built with state 0,
        // so a tap on a primary filter calls selectFilter.
        if (primaryFilters != null && !primaryFilters.isEmpty()) {
            val filters = state.primaryFilters!!
            composerImpl.L(5004770)
            val componentChanged = composerImpl.l(component)
            // The stored handler is replaced only when composerImpl.l(component) is true or g()
            // returns the O.j_2.a value. Otherwise the object from g() is reused and keeps
            // pointing at the component it was built with.
            var remembered = composerImpl.g()
            if (componentChanged || remembered === empty) {
                remembered = FilterActionHandler(component, 0)
                composerImpl.E(remembered)
            }
            val onSelect = remembered as Function1<FilterItem, y_2>
            composerImpl.U(false)
            PrimaryFilterList(filters, onSelect, composerImpl, 0)
        }
        composerImpl.U(false)

        composerImpl.L(1445905885)
        val secondaryFilters = state.secondaryFilters
        val texts = state.texts
        // Secondary filters need all three conditions: non-null, non-empty and
        // showSecondaryFilters. Their handler uses state 1, so each tap calls deselectFilter.
        if (secondaryFilters != null && !secondaryFilters.isEmpty() && state.showSecondaryFilters) {
            val title = texts.filters
            composerImpl.L(5004770)
            val componentChanged = composerImpl.l(component)
            var remembered = composerImpl.g()
            if (componentChanged || remembered === empty) {
                remembered = FilterActionHandler(component, 1)
                composerImpl.E(remembered)
            }
            val onSelect = remembered as Function1<FilterItem, y_2>
            composerImpl.U(false)
            SecondaryFilterList(title, secondaryFilters, onSelect, composerImpl, 0)
        }
        composerImpl.U(false)

        composerImpl.L(1445917723)
        if (state.showResults) {
            val results = state.results
            // An empty list shows the placeholder only when isLoading is false; an empty list
            // while loading falls into the loop, which emits nothing.
            if (results.isEmpty() && !state.isLoading) {
                composerImpl.L(1873839912)
                EmptyResultsMessage(texts.errorPlaceholder, composerImpl, 0)
                composerImpl.U(false)
            } else {
                composerImpl.L(1873973987)
                for (result in results) {
                    val title = result.title
                    composerImpl.L(-1633490746)
                    // The click lambda depends on both component and result, so a card gets a new
                    // lambda when either changes; it calls applyFilter with that result's apiType
                    // and productId.
                    val itemChanged = composerImpl.l(component) or composerImpl.l(result)
                    var rememberedClick = composerImpl.g()
                    if (itemChanged || rememberedClick === empty) {
                        rememberedClick = { component.applyFilter(result.apiType, result.productId) }
                        composerImpl.E(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composerImpl.U(false)
                    val detail = result.detail
                    val selectedDetail = result.selectedDetail
                    val isSelected = result.isSelected
                    val tag = result.tag
                    ResultCard(
                        title, result.imageUrl, result.subtitle, onClick, result.footer, detail, selectedDetail,
                        isSelected, tag, composerImpl, 0
                    )
                }
                composerImpl.U(false)
            }
        }
        composerImpl.U(false)
        // U(true) here closes the scrollable column, so the button row that follows is a child of
        // the outer box, placed through boxScope at b_2.h.
        composerImpl.U(true)

        // Bottom button row aligned to the bottom of the box
        val colorsLocal: H0_2<*> = f0_2.a
        val rowModifier: Modifier = boxScope.a(
            androidx.compose.foundation.layout.b_2.s(
                androidx.compose.foundation.a_2.b(base, (composerImpl.x(colorsLocal) as c0_2).p, shape),
                16f
            ),
            androidx.compose.ui.b_2.h
        )
        val rowPolicy: e0_2 = d0_2.a(l.a, androidx.compose.ui.b_2.j, composerImpl, 0)
        val rowHash = composerImpl.P_3
        val rowLocals: PersistentCompositionLocalMap = composerImpl.R()
        val rowContentModifier: Modifier = a0.f_2.d(composerImpl, rowModifier)
        val rowFactory: s_2 = z0.h.b
        composerImpl.s()
        if (composerImpl.O_3) {
            composerImpl.v(rowFactory)
        } else {
            composerImpl.A()
        }
        O.b_2.m(composerImpl, rowPolicy, z0.h.e)
        O.b_2.m(composerImpl, rowLocals, z0.h.d)
        val rowKeyHash = z0.h.f
        if (composerImpl.O_3 || composerImpl.g() != rowHash) {
            d1.c.w(rowHash, composerImpl, rowHash, rowKeyHash)
        }
        O.b_2.m(composerImpl, rowContentModifier, z0.h.c)
        val buttonPadding: a0_2 = G_2.a
        val buttonColors: F_2 =
            G_2.a(buttonContainerColor(composerImpl.x(colorsLocal) as c0_2, composerImpl), 0L, composerImpl, 14)
        val gap = 8f
        // Both buttons share buttonHeight 48f and gap 8f; the gap is the third of four padding
        // values for the first button and the first for the second.
        val firstButtonBase: Modifier = androidx.compose.foundation.layout.b_2.w(base, 0.0f, 0.0f, gap, 0.0f, 11)
        val buttonHeight = 48f
        val firstButtonModifier: Modifier =
            RowScope.a(i0_2.d(i0_2.f(firstButtonBase, buttonHeight), 1.0f), 1.0f)
        composerImpl.L(5004770)
        // dismissChanged reads the onDismiss bits of dirty: 36 and 0x70 = 32 gives true and a new
        // lambda, while 20 and 0x70 = 16 gives false and the stored lambda is reused unless g()
        // returns O.j_2.a.
        val dismissChanged = (dirty and 0x70) == 32
        var rememberedDismiss = composerImpl.g()
        if (dismissChanged || rememberedDismiss === empty) {
            rememberedDismiss = { onDismiss() }
            composerImpl.E(rememberedDismiss)
        }
        val onDismissClick = rememberedDismiss as () -> Unit
        composerImpl.U(false)
        // The first button's label is state.texts.searchButton, drawn inside the W.e_2.d content
        // lambda, but its click calls onDismiss.
        AppButton(
            firstButtonModifier, onDismissClick, null, false, false, 0.0f, null, buttonColors,
            W.e_2.d(1824641571, { _: RowScope, contentComposer: Composer, contentChanged: Int ->
                if ((contentChanged and 0x11) == 16 && contentComposer.t()) {
                    contentComposer.w()
                } else {
                    j3_2.b(
                        state.texts.searchButton, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (contentComposer.x(B3_2.a) as z3_2).n, contentComposer, 0, 0, 65534
                    )
                }
                y_2.a
            }, composerImpl),
            composerImpl, 100663296, 124
        )

        // The clear button is only enabled while something is selected
        val clearEnabled = state.selectedPrimary?.isNotEmpty() == true ||
                state.selectedSecondary?.isNotEmpty() == true

        val clearLabel = texts.dismissButton
        val secondButtonModifier: Modifier = RowScope.a(
            i0_2.d(
                i0_2.f(androidx.compose.foundation.layout.b_2.w(base, gap, 0.0f, 0.0f, 0.0f, 14), buttonHeight),
                1.0f
            ),
            1.0f
        )
        composerImpl.L(5004770)
        val componentChanged = composerImpl.l(component)
        var rememberedClear = composerImpl.g()
        if (componentChanged || rememberedClear === empty) {
            rememberedClear = { component.reset() }
            composerImpl.E(rememberedClear)
        }
        val onClear = rememberedClear as () -> Unit
        composerImpl.U(false)
        // clearEnabled is the fifth argument and texts.dismissButton the label; the click runs
        // component.reset(). A null selection list counts as empty, so with both lists null
        // clearEnabled is false.
        AppButton(
            secondButtonModifier, onClear, clearLabel, false, clearEnabled, 0.0f, null, null, null,
            composerImpl, 0, 488
        )
        // The two U(true) calls close the button row and then the outer box, in reverse of the
        // order they were opened.
        composerImpl.U(true)
        composerImpl.U(true)
    }
    // When W() returns a non-null scope, its d gets a lambda that calls Content again with the
    // same component and onDismiss and with changed or 1; for example, changed 16 becomes 17.
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = { restartComposer: Composer, _: Int ->
            Content(component, onDismiss, restartComposer, changed or 1)
            y_2.a
        }
    }
}

/** The panel under the name that its callers use (MenuListItems, ComposableContentLambda). */
object SearchFiltersPanel {
    /**
     * Wraps the Function0 in a () -> Unit lambda that invokes it and drops its result; composer
     * and changed pass through unchanged.
     */
    @JvmStatic
    fun Content(component: SearchFiltersComponent, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        app.common.ui.Content(component, { onDismiss.invoke() }, composer, changed)
}
