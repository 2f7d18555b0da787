/*
 * Shows a cabinet screen with a tab row and, under it, the body of the active tab, both driven by
 * the component's observed state. Each entry in the state's tab list gets a tab whose label
 * depends on its type, and a click passes that tab to component.selectTab. The body below the row
 * calls the screen for the active tab, and each screen gets its own child from the component.
 */
package app.cabinet.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.obteRix.ObteRixScreen
import app.cabinet.dishesForPoints.DishesForPointsSection
import app.cabinet.topPurchased.TopPurchasedSection
import app.ui.product.FavoritesScreen
import arora.multiplatform.components.application.cabinet.cabinetTabs.CabinetTabsComponent
import arora.multiplatform.components.application.cabinet.components.obteRix.ObteRixComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import cabinet.BirthdayGiftsTab
import cabinet.DishesForPointsTab
import cabinet.FavoritesTab
import cabinet.NoTabsState
import cabinet.TabsState
import cabinet.TopPurchasedTab

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CabinetTabsContent(component: CabinetTabsComponent) {
    // subscribeAsState turns the component's observable value into Compose State, so this function
    // recomposes each time the value changes.
    val state by component.userInfo.subscribeAsState()
    
    when (val s = state) {
        is TabsState -> {
            val activeTab = s.activeTab
            // indexOf returns -1 when activeTab is null or not in the list; for tabs [Favorites,
            // TopPurchased] with TopPurchased active it gives 1.
            val selectedIndex = s.tabs.indexOf(activeTab)
            
            Column(modifier = Modifier.fillMaxWidth()) {
                // The indicator lambda checks for the -1 index, so no indicator is drawn when no
                // tab matches.
                PrimaryTabRow(
                    selectedTabIndex = selectedIndex,
                    containerColor = MaterialTheme.colorScheme.background,
                    contentColor = MaterialTheme.colorScheme.onBackground,
                    indicator = {
                        if (selectedIndex >= 0) {
                            // With matchContentSize = true the indicator is only as wide as the
                            // tab's label, not the whole tab cell.
                            TabRowDefaults.PrimaryIndicator(
                                Modifier.tabIndicatorOffset(selectedIndex, matchContentSize = true)
                            )
                        }
                    },
                    divider = {}
                ) {
                    // A tab is marked selected by its position, not by comparing tab objects, and
                    // this `when` has no else branch, so any new tab type needs a label here.
                    s.tabs.forEachIndexed { index, tab ->
                        Tab(
                            selected = selectedIndex == index,
                            onClick = { component.selectTab(tab) },
                            text = {
                                Text(
                                    text = when(tab) {
                                        is FavoritesTab -> "Избранное"
                                        is BirthdayGiftsTab -> "Подарки на день рождения"
                                        is TopPurchasedTab -> "Бестселлеры"
                                        is DishesForPointsTab -> "Блюда за баллы"
                                    }
                                )
                            }
                        )
                    }
                }
                
                // Content of the active tab
                when (val page = activeTab) {
                    is FavoritesTab -> FavoritesScreen.Content(component.favorites)
                    is BirthdayGiftsTab -> ObteRixScreen.ObteRixContent(component.mainContent as ObteRixComponent)
                    is TopPurchasedTab -> TopPurchasedSection(component.topPurchased)
                    is DishesForPointsTab -> DishesForPointsSection(component.dishesForPoints)
                    // A null active tab still shows the tab row, with an empty area below it.
                    null -> { /* No active tab, nothing to show */ }
                }
            }
        }
        // NoTabsState draws nothing at all, not even the tab row.
        NoTabsState -> {
            // No tabs, nothing to show
        }
    }
}
