/*
 * Runs one fixed action on a DefaultMenuPageComponent per instance, chosen by kind, so a single
 * Function0 type can serve as every zero-argument callback the menu UI caches. Callers build it
 * once with the owner and kind. Each later invoke then reaches into owner.menu,
 * owner.searchableMenu, owner.restaurantStore or owner.sendEvent.
 */
package app.menu.ui

import app.menu.page.DefaultMenuPageComponent
import app.menu.page.MenuPageLambda
import app.vacancy.ResultMapper
import arora.multiplatform.components.application.menu.component.menu.SearchableMenuComponent
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import mvi.store.restaurant.selectedRestaurant.RestaurantStoreIntent

/**
 * kind maps to one action on owner. Several kinds do the same thing: 2 and 4 dismiss the first-step
 * terminal prompt; 5 and 10 clear the search text; 6, 9, 11 and 12 reset the search filters.
 */
class MenuActions(
    val owner: DefaultMenuPageComponent,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            // Refresh only acts when menu is a SinglePageMenuComponent or a
            // MenuCategoriesComponent; for any other menu type kind 0 does nothing.
            0 -> {
                val component = owner.menu
                if (component is SinglePageMenuComponent) {
                    (owner.menu as SinglePageMenuComponent).refresh()
                } else if (component is MenuCategoriesComponent) {
                    (owner.menu as MenuCategoriesComponent).refresh()
                }
            }
            1 -> {
                owner.reload()
            }
            2 -> {
                owner.menu.firstStepTerminalSelect.dismiss()
            }
            3 -> {
                owner.menu.clearSelection()
            }
            4 -> {
                owner.menu.firstStepTerminalSelect.dismiss()
            }
            5 -> {
                owner.searchableMenu.clearSearchText()
            }
            6 -> {
                owner.searchableMenu.resetSearchFilters()
            }
            7 -> {
                owner.searchableMenu.showSearchText()
            }
            8 -> {
                owner.searchableMenu.showSearchFilters()
            }
            9 -> {
                owner.searchableMenu.resetSearchFilters()
            }
            10 -> {
                owner.searchableMenu.clearSearchText()
            }
            11 -> {
                owner.searchableMenu.resetSearchFilters()
            }
            12 -> {
                owner.searchableMenu.resetSearchFilters()
            }
            // Kinds 13 and 14 reach owner.menu through a cast to SearchableMenuComponent instead
            // of going through owner.searchableMenu, so they rely on menu being that type.
            13 -> {
                (owner.menu as SearchableMenuComponent).showSearchText()
            }
            14 -> {
                (owner.menu as SearchableMenuComponent).close()
            }
            // The ResultMapper event goes out before the RestaurantStoreIntent dispatch; keep this
            // order when changing the step.
            15 -> {
                val mapper = ResultMapper(27)
                owner.sendEvent(mapper)
                owner.restaurantStore.dispatch(RestaurantStoreIntent)
            }
            else -> {
                // Every kind outside 0 to 15, negatives included, sends a MenuPageLambda of kind 2
                // as an event rather than acting directly.
                owner.sendEvent(MenuPageLambda(owner, 2))
            }
        }
    }
}
