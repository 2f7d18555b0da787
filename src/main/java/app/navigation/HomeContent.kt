package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.clickable
import app.menu.ui.MenuLoadCoroutine
import app.menu.grid.SinglePageMenuContent2
import androidx.compose.ui.Modifier
import app.dishes.ui.MenuCategoriesContainer
import app.menu.page.ProductDetailsEntry
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import app.menu.grid.MenuSlotLambda
import app.menu.ui.MenuActions
import app.ui.buttons.ActionButtonComposables
import app.ui.departments.ComponentCallback
import arora.multiplatform.components.application.ApplicationNavigation
import arora.multiplatform.components.application.bottomNavigation.DefaultBottomNavigation

/** The home (HomeScreen, MenuScreen): the menu's header, the menu, and under it the bottom navigation's tabs. */
@Composable
fun HomeContent(home: ApplicationNavigation.Child.Menu) {
    Column {
        val page = home.page
        // The menu page's content: its header, last order, stocks and discounts over the page's menu,
        // whose search and filter buttons open the page's search (MenuActions kinds 7 and 8).
        when (val menu = page.menu) {
            // The two-page menu (the configuration's menu type DEFAULT): its categories page, and a category
            // opened on the menu's navigation over it.
            is MenuCategoriesComponent -> {
                MenuCategoriesContainer.MenuCategoriesContent(page, menu, currentComposer, 0)
                home.navigation?.let { ProductDetailsEntry(it, Modifier, currentComposer, 0) }
            }
            else -> SinglePageMenuContent2(rememberCoroutineScope(), rememberLazyGridState(), page, MenuActions(page, 7), MenuActions(page, 8), remember { mutableStateOf(false) })
        }
        // The page's messages (its alertChannel, through MenuLoadCoroutine), shown until tapped.
        val message = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(page) { MenuLoadCoroutine(page, message).load() }
        message.value?.let { Text(it, Modifier.clickable { message.value = null }) }
        // The menu's gift card (the first commit's ComposableContentLambda kind 9: MenuGiftCard).
        app.compose2.ComposableContentLambda(0, 9, Modifier, page.giftComponent).invoke(currentComposer, 0)
        // The search's sheet while it is open (closed by clearing the search text, MenuActions kind 5).
        ActionButtonComposables.ActionButton(page.searchableMenu.searchTextNavigation, MenuActions(page, 5), true, false, null, W.e_2.d(0, MenuSlotLambda.searchContent, currentComposer), currentComposer, 196992, 24)
        BottomNavigationBar(home.bottomNavigation)
    }
}

/** The four tabs, first to fourth, each clicked through ComponentCallback's kinds 1 to 4. */
@Composable
fun BottomNavigationBar(navigation: DefaultBottomNavigation) {
    Row {
        TextButton(onClick = ComponentCallback(navigation, 1)) { Text(navigation.titles.menu) }
        TextButton(onClick = ComponentCallback(navigation, 2)) { Text(navigation.titles.contacts) }
        TextButton(onClick = ComponentCallback(navigation, 3)) { Text(navigation.titles.profile) }
        TextButton(onClick = ComponentCallback(navigation, 4)) { Text(navigation.titles.cart) }
    }
}
