/*
 * Lays out every item of an EnabledModel as a horizontally scrolling row of ProductItem cards and
 * passes both callbacks through unchanged. Each card is 88% of the screen width, so part of the
 * next card stays visible. Row is not lazy, so every item is composed at once.
 */
package app.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.discountAggregator.EnabledModel
import discount.DiscountSelection

@Composable
fun ProductList(state: EnabledModel, onAddToCartClick: (product: DiscountSelection) -> Unit, onOpenProduct: (product: DiscountSelection) -> Unit) {
    // screenWidthDp is an Int, and multiplying it by 0.88 gives a Double. For example, 400 becomes
    // 352.0, which is later turned into a Float and then into 352.dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp * 0.88

    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .horizontalScroll(rememberScrollState())
    ) {
        state.items.forEachIndexed { index: Int, it: DiscountSelection ->
            Box(
                modifier = Modifier.width(screenWidth.toFloat().dp)
            ) {
                // Only the first card gets 10.dp of start padding. Its Box keeps the same width,
                // so that card is 10.dp narrower than the others.
                ProductItem(
                    modifier = Modifier
                        .padding(
                            start = if (index == 0) 10.dp else 0.dp
                        ),
                    product = it,
                    addToCart = onAddToCartClick,
                    onOpenProduct = onOpenProduct,
                )
            }
        }
    }
}
