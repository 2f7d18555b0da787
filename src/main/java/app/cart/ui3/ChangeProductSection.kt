/*
 * Renders the product-replacement sheet from a ChangeProductComponent's state flow. It shows a
 * scrollable list of alternatives on success, a framed empty panel when there are none, and a
 * centered spinner while loading. Every action on a listed item is wrapped, together with that
 * item, in a ChangeProductAction and sent through component.onEvent. The component owns every
 * change, and this code only redraws from the next state it emits. The heading and the unit shown
 * for each item come from component.currentProduct, not from the state.
 */
package app.cart.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent
import app.cart.ui3.ChangeProductAction
import androidx.media3.common.audio.b_2
import changeproduct.ChangeProductState
import app.ui.components.CardUK
import ui.theme.textColor

@Composable
fun ChangeProductSection(
    component: ChangeProductComponent
) {
    // Each new value of component.state recomposes this function and selects one branch. A state
    // that matches none of the three branches draws nothing.
    when (val result = component.state.collectAsState().value) {
        is ChangeProductState.Success -> {
            // Height is capped at 90% of the space offered, and the vertical scroll lets a long
            // list scroll inside that cap.
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.9f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colorScheme.surface)
            ) {

                Text(
                    text = component.currentProduct.title,
                    modifier = Modifier.padding(start = 16.dp, bottom = 18.dp),
                    color = MaterialTheme.colorScheme.textColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
                // A null products list and an empty one both leave only the title visible. Each
                // item passes its own quantity, names, prices and selection flag, but always the
                // current product's unit.
                result.products?.forEach { item ->
                    b_2.d(
                        quantity = item.quantity,
                        productName = item.name,
                        originalPrice = item.originalPrice,
                        finalPrice = item.finalPrice,
                        unit = component.currentProduct.unit,
                        onAddToCart = { component.onEvent(ChangeProductAction.AddToCart(item)) },
                        onRemoveFromCart = { component.onEvent(ChangeProductAction.RemoveFromCart(item)) },
                        onAddToFavorite = { component.onEvent(ChangeProductAction.AddToFavorite(item)) },
                        onRemoveFromFavorite = { component.onEvent(ChangeProductAction.RemoveFromFavorite(item)) },
                        isSelected = item.isSelected,
                    )
                }
            }
        }

        ChangeProductState.Empty -> {
            // Modifier order matters here. The outer clip rounds the area to 16dp before the
            // surface background is drawn. The 4dp padding then insets the content, and the second
            // clip rounds that content to 8dp, which leaves a 4dp surface frame.
            CardUK(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxHeight(0.6f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                // Receives the whole component, so the empty content can read the component and
                // send it events itself.
                ChangeProductEmptyContent(component)
            }
        }

        // Uses the same 60% height fraction as the Empty branch, so the area keeps its size when
        // loading ends with no products.
        ChangeProductState.Loading -> {
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.6f),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
            }
        }
    }
}

/** [ChangeProductSection] in the compiled form (composer, change flags) that ComponentScreenFunction's kind 7 restarts. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ChangeProductSection(component: ChangeProductComponent, composer: androidx.compose.runtime.Composer, changed: Int) = ChangeProductSection(component)
