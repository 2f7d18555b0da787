package menuui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.page.DefaultMenuPageComponent
import app.menu.ui.MenuListItems
import app.notifications.ui.ItemContent
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import menu.categories.CategoriesLoaded
import menu.categories.Category
import x.A_2

/** One of the menu page's fixed list sections: [MenuListItems] of that kind, drawn in the item. */
@Composable
fun LazyItemScope.MenuSection(owner: DefaultMenuPageComponent, kind: Int) =
    MenuListItems(owner, kind)(this, currentComposer, 0)

/** A row of category buttons: [ItemContent] kind 1 on the one row. */
@Composable
fun CategoriesRow(row: List<Category>, component: MenuCategoriesComponent) =
    ItemContent(1, listOf(row), component)(Unit, 0)

/** The categories page's sticky header: the page's title above the category rows. */
@Composable
fun LazyItemScope.CategoriesHeader(
    component: MenuCategoriesComponent,
    categories: CategoriesLoaded,
    owner: DefaultMenuPageComponent,
    listState: A_2,
) = Text(component.categories.title, Modifier.fillMaxWidth().padding(16.dp))
