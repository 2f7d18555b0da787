/*
 * Builds the page content for a horizontal pager of stock cards. Each page index picks an entry
 * from the state's enabled stocks and draws it as a rounded, clickable image card, sized from the
 * given page width and the stock's image ratio.
 */
package app.ui.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksData
import kotlin.math.roundToInt

internal fun StocksPagerPage(
    state: StocksData,
    pageWidth: Int,
    component: StocksComponent,
): @Composable PagerScope.(page: Int) -> Unit =
    { page ->
        val stockItem = state.enabledStocks[page]
        StockCard(
            stockItem.imageUrl,
            stockItem.title,
            Modifier
                .size(
                    pageWidth.dp,
                    (pageWidth * stockItem.imageRatio).roundToInt().dp,
                )
                .clip(RoundedCornerShape(12.dp))
                .clickable { component.onStockClicked(state.enabledStocks[page]) },
            ContentScale.FillBounds,
        )
    }
