package app.menu.page

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.base.CategoryMenuComponent
import app.dishes.ui.StateHolderHelper
import app.profile.SubcategoriesScreen
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import subcategories.SubcategoriesComponentImpl

/**
 * The menu's navigation page on top (written from the grab-bag's kind 5, which restarts it): a
 * category's items (StateHolderHelper) or its subcategories (SubcategoriesScreen), full screen,
 * placed by [modifier]. The menu page at its root is the home's own content.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ProductDetailsEntry(context: MenuNavigationContext, modifier: Modifier, composer: Composer, changed: Int) {
    val child = context.slot.subscribeAsState().value.active.instance as FullScreenSlotChild
    Box(modifier) {
        when (val page = child.component) {
            is CategoryMenuComponent -> StateHolderHelper.renderPlaceholder(page, composer, 0)
            is SubcategoriesComponentImpl -> SubcategoriesScreen.Content(page, composer, 0)
            else -> Unit
        }
    }
}
