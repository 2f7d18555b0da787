/*
 * Renders the stocks list screen from the component's state, picking one of four layouts by state
 * type: data, error, loading or empty. With data, a scrolling column holds a back title bar and
 * then either a two-column grid of images or a list of full items, depending on the model's
 * showPromocodeButton flag. Each tap on a stock goes to component.onStockClick. The error layout
 * offers both going back and reloading through component.loadStocks.
 */
package app.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksData
import arora.multiplatform.components.application.menu.component.stocks.StocksEmpty
import arora.multiplatform.components.application.menu.component.stocks.StocksErrorState
import arora.multiplatform.components.application.menu.component.stocks.StocksLoading
import app.ui.launch.ErrorScreen
import app.ui.screen.backTitleBar as TopBar
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import ui.image.AsyncImage
import app.placeholder.EmptyStateContent
import kotlin.math.sqrt

@Composable
fun RenderStocksContent(component: DefaultStocksComponent) {
    // subscribeAsState turns the component's observable state into Compose state, so this function
    // recomposes whenever the component publishes a new state.
    val state by component.state.subscribeAsState()
    // The state is bound to a local val because a delegated property cannot be smart cast; the
    // local lets each branch use model as its own state type.
    when (val model = state) {
        is StocksData -> {
            // Only the data layout scrolls vertically, so long lists can be read past the screen
            // height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background, RectangleShape)
                    .verticalScroll(rememberScrollState())
            ) {
                // The title bar scrolls with the content rather than staying pinned, because it
                // sits inside the scrolling column.
                TopBar(
                    Modifier.padding(bottom = 16.dp),
                    component.model.title,
                    component::goBack,
                    false,
                    MaterialTheme.colorScheme.background
                )
                // The flag chooses between a compact image-only grid and full list items with
                // title, period, description and a details label.
                if (model.showPromocodeButton) {
                    // Grid of two images per row
                    model.stocks.chunked(2).forEach { row ->
                        Row(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Because the list is split with chunked(2), an odd count leaves a
                            // last row with one image. For example, 5 stocks give rows of 2, 2 and
                            // 1.
                            row.forEach { stock ->
                                val size = LocalConfiguration.current.screenWidthDp * 0.45
                                // The order of modifiers matters. The outer padding sits outside
                                // the border, and the 6dp inner padding insets the image within
                                // the bordered box. Clipping before clickable keeps the touch
                                // ripple inside the 8dp rounded corners. Since sqrt(size * size)
                                // gives back size, each image is square.
                                AsyncImage(
                                    stock.imageUrl,
                                    "",
                                    Modifier
                                        .padding(vertical = 8.dp)
                                        .border(2.dp, MaterialTheme.colorScheme.secondary, RoundedCornerShape(10.dp))
                                        .size(size.dp, sqrt(size * size).dp)
                                        .padding(6.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .clickable { component.onStockClick(stock) }
                                )
                            }
                        }
                    }
                } else {
                    // A null description is passed as an empty string, so each item always
                    // receives text.
                    model.stocks.forEach { stock ->
                        RegularStockItem(
                            stock.imageUrl,
                            stock.title,
                            stock.period,
                            stock.description ?: "",
                            component.model.detailsText,
                            { component.onStockClick(stock) }
                        )
                    }
                }
            }
        }
        is StocksErrorState -> {
            // The error layout does not scroll. The title bar has no bottom padding here, unlike
            // the one in the data layout.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background, RectangleShape)
            ) {
                TopBar(
                    Modifier,
                    component.model.title,
                    component::goBack,
                    false,
                    MaterialTheme.colorScheme.background
                )
                // The error texts come from the component's errorState, not from the state model
                // matched above.
                val texts = component.errorState.texts
                // Dismissing the error navigates back, and retrying calls loadStocks to request
                // the data again.
                ErrorScreen(
                    texts.title,
                    texts.teaser,
                    texts.imageUrl,
                    texts.message,
                    { component.goBack() },
                    { component.loadStocks() }
                )
            }
        }
        // Nothing is drawn while loading, so there is no title bar or indicator until the state
        // changes.
        StocksLoading -> {
        }
        // The empty state shows only the placeholder content, without a title bar or back action.
        StocksEmpty -> {
            EmptyStateContent()
        }
    }
}
