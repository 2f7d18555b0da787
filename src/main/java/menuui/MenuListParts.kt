package menuui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.menu.page.DefaultMenuPageComponent
import app.menu.ui.MenuListItems
import app.notifications.ui.ItemContent
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import menu.categories.Category

/** One of the menu page's fixed list sections: [MenuListItems] of that kind, drawn in the item. */
@Composable
fun LazyItemScope.MenuSection(owner: DefaultMenuPageComponent, kind: Int) =
    MenuListItems(owner, kind)(this, currentComposer, 0)

/** A row of category buttons: [ItemContent] kind 1 on the one row. */
@Composable
fun CategoriesRow(row: List<Category>, component: MenuCategoriesComponent) =
    ItemContent(1, listOf(row), component)(Unit, 0)
