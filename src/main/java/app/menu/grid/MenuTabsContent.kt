package app.menu.grid

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.cart4.MenuData
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent

/**
 * The single-page menu's tabs (written from its caller, ActionMenu): one per group of [state],
 * the one [pageState] holds selected; a click selects its page.
 */
class MenuTabsContent(
    val state: MenuData,
    val component: SinglePageMenuComponent,
    val pageState: MutableIntState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        state.categories.forEachIndexed { index, category ->
            Tab(selected = index == pageState.intValue, onClick = { component.selectPage(index) }, text = { Text(category.name) })
        }
    }
}
