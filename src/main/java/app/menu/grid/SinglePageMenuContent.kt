/*
 * ActionMenu reads component.state and, for MenuData, keeps a page index in a MutableIntState and
 * starts MenuStateCollector on it. It then builds nested layout nodes holding optional filter and
 * search icons and PageMenuSurface, which wraps TabRowContent in F2_2. Both functions fold
 * per-parameter comparisons into a dirty mask and skip their body when it shows no change and t()
 * holds. Both also store in recomposeScope.d a lambda that calls them again with changed or 1.
 */
package app.menu.grid

import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.F2_2
import androidx.compose.material3.J0_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import indicator.TabIndicatorContent
import r.y0_2
import app.cart4.ErrorState
import app.cart4.LoadingScreen
import app.cart4.MenuData
import tabrow.TabRowContent

fun PageMenuSurface(
    modifier: Modifier?,
    scrollState: y0_2,
    selectedIndex: Int,
    tabs: W.d,
    indicator: W.d,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.q(-79957479)
    // ORing 6 fills the lowest slot, so modifier is never compared.
    var dirty = changed or 6
    // Each parameter owns a slot of changed: scrollState 0x30, selectedIndex 0x180, tabs 0xc00 and
    // indicator 0x6000. A zero slot means the value is compared here; the higher flag (32, 256,
    // 2048 or 16384) is set when the call returns true, and the lower flag otherwise.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.K(scrollState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.i(selectedIndex)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.l(tabs)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.l(indicator)) 16384 else 8192)
    }
    val usedModifier: Modifier?
    if ((dirty and 0x2493) == 9362 && restartComposer.t()) {
        restartComposer.w()
        usedModifier = modifier
    } else {
        // The body starts from the Modifier companion, and usedModifier is what the lambda in
        // recomposeScope.d passes back.
        usedModifier = Modifier
        val paddedModifier = androidx.compose.foundation.layout.b_2.w(usedModifier, 16f, 0f, 0f, 2f, 6)
        val colorSchemeLocal = f0_2.a
        F2_2.a(
            paddedModifier,
            null,
            (restartComposer.x(colorSchemeLocal) as c0_2).n,
            (restartComposer.x(colorSchemeLocal) as c0_2).n,
            0f,
            0f,
            null,
            W.e_2.d(1844059806, TabRowContent(scrollState, tabs, indicator, selectedIndex), restartComposer),
            restartComposer,
            12582912,
            114,
        )
    }
    // When W() returns null, no lambda is stored.
    val recomposeScope = restartComposer.W()
    if (recomposeScope != null) {
        recomposeScope.d = { restartedComposer: Composer, _: Int ->
            PageMenuSurface(usedModifier, scrollState, selectedIndex, tabs, indicator, restartedComposer, changed or 1)
        }
    }
}

/**
 * Draws the button row and tab surface only for MenuData. ErrorState and LoadingScreen draw
 * nothing, and any other value, null included, throws.
 */
fun ActionMenu(
    component: SinglePageMenuComponent,
    onOpenSearchSheet: () -> Unit,
    onOpenFilterSheet: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.q(1927154702)
    // component's slot is bits 6. If the caller set them they are kept as they are; otherwise
    // l(component) adds 4 or 2. onOpenSearchSheet and onOpenFilterSheet follow with slots 0x30 and
    // 0x180.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.l(component)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.l(onOpenSearchSheet)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.l(onOpenFilterSheet)) 256 else 128)
    }
    // 146 is 0x92: component unchanged (2) plus 16 and 128 for the two callbacks, with bit 1
    // clear. A call from the stored lambda with changed or 1 therefore always runs the body.
    if ((dirty and 0x93) == 146 && restartComposer.t()) {
        restartComposer.w()
    } else {
        // state is read again on each run of the body, and its type alone decides what is drawn.
        val state = com.google.crypto.tink.internal.v_2.H(component.state, restartComposer, 0).value
        if (state is MenuData) {
            val inputs = arrayOfNulls<Any>(0)
            restartComposer.L(5004770)
            val stateChanged = restartComposer.l(state)
            var pageFactory: Any? = restartComposer.g()
            val empty = O.j_2.a
            // The factory is rebuilt whenever l(state) reports a change, and G7.b_2.B receives it
            // with an empty inputs array; the result is cast to MutableIntState and starts at 0.
            if (stateChanged || pageFactory === empty) {
                pageFactory = { mutableIntStateOf(0) }
                restartComposer.E(pageFactory)
            }
            val initPage = pageFactory as Function0<*>
            restartComposer.U(false)
            // pageState is the single selection shared by MenuStateCollector, MenuTabsContent and
            // TabIndicatorContent, while PageMenuSurface receives only its intValue.
            val pageState = G7.b_2.B(inputs, null, initPage, restartComposer, 0, 6) as MutableIntState

            // Keeps the selected page in sync with the component.
            restartComposer.L(-1633490746)
            // Boolean or does not short-circuit, so both l(component) and K(pageState) run every
            // time.
            val effectChanged = restartComposer.l(component) or restartComposer.K(pageState)
            var collector: Any? = restartComposer.g()
            if (effectChanged || collector === empty) {
                // A new collector is stored when either input changed or the slot holds O.j_2.a;
                // O.B_2.d then receives it with Unit as its key.
                collector = MenuStateCollector(component, pageState)
                restartComposer.E(collector)
            }
            val collectEffect = collector as Function2<*, *, *>
            restartComposer.U(false)
            O.B_2.d(restartComposer, Unit, collectEffect)

            // Column holding the action row and the tab surface.
            val modifierCompanion = Modifier
            val colorSchemeLocal = f0_2.a
            val columnModifier = androidx.compose.foundation.layout.b_2.w(
                androidx.compose.foundation.a_2.b(
                    modifierCompanion,
                    (restartComposer.x(colorSchemeLocal) as c0_2).n,
                    h0.C_2.a,
                ),
                0f,
                8f,
                0f,
                0f,
                13,
            )
            val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                androidx.compose.foundation.layout.l.c,
                androidx.compose.ui.b_2.m,
                restartComposer,
                0,
            )
            // Each node below follows the same order: hash, locals and materialized modifier
            // first, then s(), then v or A chosen by O_3, and finally the measure policy, locals,
            // key hash and modifier setters.
            val columnKeyHash = restartComposer.P_3
            val columnLocals = restartComposer.R()
            val columnMaterialized = a0.f_2.d(restartComposer, columnModifier)
            val nodeConstructor = z0.h.b
            restartComposer.s()
            if (restartComposer.O_3) {
                restartComposer.v(nodeConstructor)
            } else {
                restartComposer.A()
            }
            val setMeasurePolicy = z0.h.e
            O.b_2.m(restartComposer, columnPolicy, setMeasurePolicy)
            val setLocals = z0.h.d
            O.b_2.m(restartComposer, columnLocals, setLocals)
            val setKeyHash = z0.h.f
            // d1.c.w runs only when O_3 is true or g() differs from the stored hash.
            if (restartComposer.O_3 || restartComposer.g() != columnKeyHash) {
                d1.c.w(columnKeyHash, restartComposer, columnKeyHash, setKeyHash)
            }
            val setModifier = z0.h.c
            O.b_2.m(restartComposer, columnMaterialized, setModifier)

            // Row with the optional filter and search buttons.
            val centerVertically = androidx.compose.ui.b_2.k
            val rowPolicy = d0_2.a(androidx.compose.foundation.layout.l.a, centerVertically, restartComposer, 48)
            val rowKeyHash = restartComposer.P_3
            val rowLocals = restartComposer.R()
            val rowMaterialized = a0.f_2.d(restartComposer, modifierCompanion)
            restartComposer.s()
            if (restartComposer.O_3) {
                restartComposer.v(nodeConstructor)
            } else {
                restartComposer.A()
            }
            O.b_2.m(restartComposer, rowPolicy, setMeasurePolicy)
            O.b_2.m(restartComposer, rowLocals, setLocals)
            if (restartComposer.O_3 || restartComposer.g() != rowKeyHash) {
                d1.c.w(rowKeyHash, restartComposer, rowKeyHash, setKeyHash)
            }
            O.b_2.m(restartComposer, rowMaterialized, setModifier)
            // L here and U(false) after the if surround the filter box; the U(true) inside the if
            // runs only when the box is drawn, after the icon.
            restartComposer.L(2038530715)
            val topStart = androidx.compose.ui.b_2.a
            // The filter button is drawn only when MenuData asks for it. The search block below
            // mirrors this one, with 12f instead of 16f and a clip from lg.c.l.
            if (state.showTagFilterButton) {
                val filterBoxModifier = i0_2.l(
                    androidx.compose.foundation.layout.b_2.w(modifierCompanion, 16f, 0f, 0f, 4f, 6),
                    24f,
                )
                val filterBoxPolicy = androidx.compose.foundation.layout.p_2.d(topStart, false)
                val filterBoxKeyHash = restartComposer.P_3
                val filterBoxLocals = restartComposer.R()
                val filterBoxMaterialized = a0.f_2.d(restartComposer, filterBoxModifier)
                restartComposer.s()
                if (restartComposer.O_3) {
                    restartComposer.v(nodeConstructor)
                } else {
                    restartComposer.A()
                }
                O.b_2.m(restartComposer, filterBoxPolicy, setMeasurePolicy)
                O.b_2.m(restartComposer, filterBoxLocals, setLocals)
                if (restartComposer.O_3 || restartComposer.g() != filterBoxKeyHash) {
                    d1.c.w(filterBoxKeyHash, restartComposer, filterBoxKeyHash, setKeyHash)
                }
                O.b_2.m(restartComposer, filterBoxMaterialized, setModifier)
                val fillMaxSize = i0_2.c
                restartComposer.L(5004770)
                // The filter slot bits equal 256 only when l(onOpenFilterSheet) reported a change.
                // With 256 the click lambda is rebuilt; with 128 the stored one is reused unless
                // the slot is empty.
                val filterCallbackChanged = (dirty and 0x380) == 256
                var filterClick: Any? = restartComposer.g()
                if (filterCallbackChanged || filterClick === empty) {
                    filterClick = { onOpenFilterSheet() }
                    restartComposer.E(filterClick)
                }
                val onFilterClick = filterClick as Function0<*>
                restartComposer.U(false)
                val filterClickModifier = androidx.compose.foundation.a_2.f(fillMaxSize, false, null, onFilterClick, 7)
                // The second argument is an empty string, and the tint comes from h7.p_2.u applied
                // to the colour scheme.
                J0_2.a(
                    lg.c.N(2131230956, 0, restartComposer),
                    "",
                    filterClickModifier,
                    h7.p_2.u(restartComposer.x(colorSchemeLocal) as c0_2, restartComposer),
                    restartComposer,
                    48,
                    0,
                )
                restartComposer.U(true)
            }
            restartComposer.U(false)
            restartComposer.L(2038555906)
            if (state.showSearchButton) {
                val searchBoxModifier = i0_2.l(
                    androidx.compose.foundation.layout.b_2.w(modifierCompanion, 12f, 0f, 0f, 4f, 6),
                    24f,
                )
                val searchBoxPolicy = androidx.compose.foundation.layout.p_2.d(topStart, false)
                val searchBoxKeyHash = restartComposer.P_3
                val searchBoxLocals = restartComposer.R()
                val searchBoxMaterialized = a0.f_2.d(restartComposer, searchBoxModifier)
                restartComposer.s()
                if (restartComposer.O_3) {
                    restartComposer.v(nodeConstructor)
                } else {
                    restartComposer.A()
                }
                O.b_2.m(restartComposer, searchBoxPolicy, setMeasurePolicy)
                O.b_2.m(restartComposer, searchBoxLocals, setLocals)
                if (restartComposer.O_3 || restartComposer.g() != searchBoxKeyHash) {
                    d1.c.w(searchBoxKeyHash, restartComposer, searchBoxKeyHash, setKeyHash)
                }
                O.b_2.m(restartComposer, searchBoxMaterialized, setModifier)
                val clippedModifier = lg.c.l(i0_2.c, D.e_2.a)
                restartComposer.L(5004770)
                // The same test for the search slot: 32 means l(onOpenSearchSheet) returned true.
                val searchCallbackChanged = (dirty and 0x70) == 32
                var searchClick: Any? = restartComposer.g()
                if (searchCallbackChanged || searchClick === empty) {
                    searchClick = { onOpenSearchSheet() }
                    restartComposer.E(searchClick)
                }
                val onSearchClick = searchClick as Function0<*>
                restartComposer.U(false)
                val searchClickModifier = androidx.compose.foundation.a_2.f(clippedModifier, false, null, onSearchClick, 7)
                J0_2.a(
                    lg.c.N(2131231031, 0, restartComposer),
                    "",
                    searchClickModifier,
                    h7.p_2.u(restartComposer.x(colorSchemeLocal) as c0_2, restartComposer),
                    restartComposer,
                    48,
                    0,
                )
                restartComposer.U(true)
            }
            restartComposer.U(false)
            // 27648 is 16384 + 8192 + 2048 + 1024. It fills the tabs and indicator slots, so
            // PageMenuSurface never compares them and counts them as unchanged in its skip test.
            // The scrollState and selectedIndex slots stay zero, so those two are compared there.
            PageMenuSurface(
                null,
                kotlin.text.p_2.i(0, 1, restartComposer),
                pageState.intValue,
                W.e_2.d(1618444109, MenuTabsContent(state, component, pageState), restartComposer),
                W.e_2.d(1854038160, TabIndicatorContent(10, pageState), restartComposer),
                restartComposer,
                27648,
            )
            restartComposer.U(true)
            restartComposer.U(true)
        } else if (state !is ErrorState && state != LoadingScreen) {
            throw E0.e_2(0)
        }
    }
    // Same registration as in PageMenuSurface, passing the original callbacks and changed or 1.
    val recomposeScope = restartComposer.W()
    if (recomposeScope != null) {
        recomposeScope.d = { restartedComposer: Composer, _: Int ->
            ActionMenu(component, onOpenSearchSheet, onOpenFilterSheet, restartedComposer, changed or 1)
        }
    }
}
