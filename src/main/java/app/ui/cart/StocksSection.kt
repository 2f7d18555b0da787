package app.ui.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksData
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
