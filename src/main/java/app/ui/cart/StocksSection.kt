package app.ui.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksData
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsContent
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsErrorState
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import stocks.Stock

/** The menu's stocks: the section's title, then each stock shown in the carousel, opened on a tap. */
@Composable
fun StocksSection(component: StocksComponent) {
    val model = component.state.subscribeAsState().value as? StocksData ?: return
    val stocks = model.enabledStocks.filterIsInstance<Stock>()
    if (stocks.isEmpty()) return
    Column {
        Text(component.model.title)
        stocks.forEach { stock ->
            Column(Modifier.clickable { component.openStockDetails(stock.id) }) {
                Text(stock.title)
                if (!model.cardWithoutTeaser) stock.teaser?.let { Text(it) }
            }
        }
    }
}

/** One stock's screen: its title, teaser and text, its promo code; back returns to the menu. */
@Composable
fun StockDetails(model: Any, back: () -> Unit = { NavigationCoordinator.resetNavigation() }) {
    Column {
        TextButton(onClick = back) { Text("←") }
        when (model) {
            is StockDetailsContent -> {
                Text(model.title)
                model.teaser?.let { Text(it) }
                model.description?.let { Text(it) }
                model.promocode?.let { Text(model.promocodeLabel); Text(it) }
            }
            is StockDetailsErrorState -> Text(model.message)
        }
    }
}
