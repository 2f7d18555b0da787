/*
 * Composable that draws a menu's category page from the state of a MenuCategoriesComponent. It
 * reads that state through v_2.H and branches on its type. A loaded state shows two ActionButtons,
 * driven by the search-text and search-filters navigation values, followed by a list whose content
 * comes from an AuthCodeLambda. An Error state shows a box filled by a ComposableSlot, and Loading
 * shows EmptyState. Callbacks are kept in the composer's slots and rebuilt only when their inputs
 * change.
 */
package app.dishes.ui;

import O.T_2;
import O.n_2;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.k_2;

import app.cabinet.ui.AuthCodeLambda;
import app.compose2.ComposableContentLambda;
import app.menu.SearchMenuComponent;
import app.menu.page.DefaultMenuPageComponent;
import app.menu.ui.MenuActions;
import app.menu.ui.MenuListItems;
import com.arkivanov.decompose.value.Value;
import app.ui.buttons.ActionButtonComposables;
import app.ui.screens.ComposableSlot;
import app.ui.states.EmptyStateContent;

import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent;

import com.google.crypto.tink.internal.v_2;

import h0.C_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import menu.categories.Loading;
import menu.categories.CategoriesLoaded;
import menu.categories.CategoriesState;
import menu.categories.Error;

import x.A_2;
import x.D_2;

public abstract class MenuCategoriesContainer {
    /**
     * i carries caller flags for both arguments. Bits under mask 6 describe
     * defaultMenuPageComponent and bits under mask 48 describe menuCategoriesComponent; they are
     * filled in below when left zero.
     */
    public static final void MenuCategoriesContent(final DefaultMenuPageComponent defaultMenuPageComponent, final MenuCategoriesComponent menuCategoriesComponent, Composer composer, final int i) {
        int changedFlags;
        n_2 composerImpl = composer.q(-1893319603);
        // When the caller left these bits zero, they become 4 if composerImpl.l reports
        // defaultMenuPageComponent changed, and 2 if not.
        if ((i & 6) == 0) {
            if (composerImpl.l(defaultMenuPageComponent)) {
                changedFlags = 4;
            }
            else {
                changedFlags = 2;
            }
            changedFlags |= i;
        }
        else {
            changedFlags = i;
        }
        // Same rule for menuCategoriesComponent, using 32 for changed and 16 for unchanged.
        if ((i & 48) == 0) {
            if (composerImpl.l(menuCategoriesComponent)) {
                changedFlags |= 32;
            }
            else {
                changedFlags |= 16;
            }
        }
        // Worked case: with i=0 and neither argument changed, changedFlags is 2|16=18, and 18&19
        // equals 18, so if t() is true then w() runs and nothing is redrawn. If the page component
        // changed, the value is 4|16=20, 20&19 is 16, and the page is drawn.
        if ((changedFlags & 19) == 18 && composerImpl.t()) {
            composerImpl.w();
        }
        else {
            // The state is read again on each pass. Each branch below is bracketed by
            // composerImpl.L, with its own key, and composerImpl.U(false).
            CategoriesState state = (CategoriesState) v_2.H(menuCategoriesComponent.getState(), composerImpl, 0).getValue();
            k_2 align = k_2.a;
            if (state instanceof CategoriesLoaded) {
                composerImpl.L(1921615899);
                SearchMenuComponent searchMenuComponent = defaultMenuPageComponent.getSearchableMenu();
                Value searchTextNavigation = searchMenuComponent.getSearchTextNavigation();
                composerImpl.L(5004770);
                boolean changed = composerImpl.l(defaultMenuPageComponent);
                Object value = composerImpl.g();
                T_2 empty = O.j_2.a;
                // The MenuActions callback (kind 10) is rebuilt only when defaultMenuPageComponent
                // changed or the slot still holds the value empty. It is then stored with E so the
                // next pass reuses it.
                if (changed || value == empty) {
                    value = new MenuActions(defaultMenuPageComponent, 10);
                    composerImpl.E(value);
                }
                Function0 invoke = (Function0) value;
                composerImpl.U(false);
                ActionButtonComposables.ActionButton(searchTextNavigation, invoke, true, false, null, Defaults.defaultCardStyle, composerImpl, 196992, 24);
                Value searchFiltersNavigation = searchMenuComponent.getSearchFiltersNavigation();
                composerImpl.L(5004770);
                changed = composerImpl.l(defaultMenuPageComponent);
                Object value2 = composerImpl.g();
                if (changed || value2 == empty) {
                    // Same caching for the filters button, using MenuActions kind 11.
                    value2 = new MenuActions(defaultMenuPageComponent, 11);
                    composerImpl.E(value2);
                }
                Function0 invoke2 = (Function0) value2;
                composerImpl.U(false);
                ActionButtonComposables.ActionButton(searchFiltersNavigation, invoke2, true, false, null, W.e_2.d(435478807, new MenuListItems(defaultMenuPageComponent, 3), composerImpl), composerImpl, 196992, 24);
                A_2 listState = D_2.a(composerImpl);
                composerImpl.L(-1224400529);
                // The list callback depends on four inputs: the page component, listState, the
                // categories component and the state object. Using | rather than || evaluates all
                // four checks on every pass, and a change in any one of them rebuilds the
                // AuthCodeLambda.
                boolean changed2 = composerImpl.l(defaultMenuPageComponent) | composerImpl.K(listState) | composerImpl.l(menuCategoriesComponent) | composerImpl.l(state);
                Object value3 = composerImpl.g();
                if (changed2 || value3 == empty) {
                    value3 = new AuthCodeLambda((CategoriesLoaded) state, defaultMenuPageComponent, menuCategoriesComponent, listState, 2);
                    composerImpl.E(value3);
                }
                Function1 query = (Function1) value3;
                composerImpl.U(false);
                x.d.a(align, listState, null, false, null, null, null, false, null, query, composerImpl, 6, 508);
                composerImpl.U(false);
            }
            else if (state instanceof Error) {
                composerImpl.L(1924935162);
                androidx.media3.common.audio.b_2.c(lg.c.l(androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.a_2.b(i0_2.f(lg.c.l(align,
                        D.e_2.a(16)), 150), ((c0_2) composerImpl.x(f0_2.a)).p, C_2.a), 4), D.e_2.a(8)), null, null,
                        W.e_2.d(-613868492, new ComposableSlot(13, menuCategoriesComponent), composerImpl), composerImpl, 3072, 6);
                composerImpl.U(false);
            }
            else if (state instanceof Loading) {
                composerImpl.L(1925385003);
                EmptyStateContent.EmptyState(0, 3, composerImpl, null, false);
                composerImpl.U(false);
            }
            else {
                // A state that is none of the three handled types leaves through the throwable
                // returned by a_2.g.
                throw androidx.privacysandbox.ads.adservices.java.internal.a_2.g(1586005357, composerImpl, false);
            }
        }
        // Runs on both the skipped and the drawn path. If W() returns a scope, its d field gets a
        // ComposableContentLambda holding i and both components.
        androidx.compose.runtime.e_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ComposableContentLambda(i, 23, defaultMenuPageComponent, menuCategoriesComponent);
        }
    }

}
