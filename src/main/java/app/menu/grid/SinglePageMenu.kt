package app.menu.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.cart4.CartRefreshObserver
import app.cart4.ErrorState
import app.cart4.LoadingScreen
import app.cart4.MenuCategory
import app.cart4.MenuData
import app.cart4.SinglePageMenuComponentImpl
import app.menu.CountedItem
import app.menu.MenuBannerEntry
import app.menu.ProductItem
import app.nomenclature.BannerItem
import app.ui.cart.StocksSection
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.launch

/**
 * The single-page menu: the stocks, the groups as tabs, then every group's banners and products in one list.
 * A product's card opens it (selectItem); its buttons add one to the cart or take one away.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SinglePageMenu(component: SinglePageMenuComponent, stocks: StocksComponent) {
    val impl = component as SinglePageMenuComponentImpl
    when (val state = impl.state.subscribeAsState().value) {
        is MenuData -> Column {
            StocksSection(stocks)
            PrimaryTabRow(selectedTabIndex = impl.selectedPage) {
                state.categories.forEachIndexed { index, category ->
                    Tab(selected = index == impl.selectedPage, onClick = { component.selectPage(index) }, text = { Text(category.name) })
                }
            }
            LazyColumn {
                state.categories.forEach { category ->
                    (listOf(category) + category.children.orEmpty()).forEach { group ->
                        item(key = group.id) { Text(group.name) }
                        items(group.items) { MenuEntry(impl, group, it) }
                    }
                }
            }
        }
        is ErrorState -> Column {
            Text(state.errorScreen.title)
            Button(onClick = { component.refresh() }) { Text(state.errorScreen.restartButtonText) }
        }
        LoadingScreen -> CircularProgressIndicator()
    }
}

@Composable
private fun MenuEntry(component: SinglePageMenuComponentImpl, group: MenuCategory, item: CountedItem) {
    val scope = rememberCoroutineScope()
    when (item) {
        is MenuBannerEntry -> item.content.forEach { banner -> (banner as? BannerItem)?.title?.let { Text(it) } }
        is ProductItem -> Column(Modifier.clickable { component.selectItem(item) }) {
            Text(item.name)
            item.subtitle?.let { Text(it) }
            Text(item.price)
            Row {
                if (item.isSold) Text(item.soldButtonText)
                else if (!item.isAvailable) TextButton(onClick = { component.selectItem(item) }) { Text(item.buttonTextRow) }
                else if (item.countInCart == 0) TextButton(onClick = { scope.launch { CartRefreshObserver(component, item).observe() } }) {
                    Text(item.buttonText)
                } else {
                    TextButton(onClick = { component.deselectItem(item) }) { Text("−") }
                    Text(item.countInCart.toString())
                    TextButton(onClick = { component.removeItem(item) }) { Text("+") }
                }
            }
        }
    }
}
