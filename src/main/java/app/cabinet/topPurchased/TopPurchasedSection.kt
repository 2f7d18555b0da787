/*
 * Shows the "top purchased" section in one of three forms, driven by the state of a
 * `TopPurchasedComponent`. The state is observed with Decompose's `subscribeAsState`, so each new
 * value recomposes the section. Content becomes a horizontally scrolling row of product cards
 * whose clicks, favourite, plus and minus actions go back to the component. The empty and loading
 * states each occupy a 240 dp tall, full-width area.
 */
package app.cabinet.topPurchased

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.media3.common.audio.c
import app.cabinet.product.ProductCard
import arora.multiplatform.components.application.cabinet.components.topPurchased.Content
import arora.multiplatform.components.application.cabinet.components.topPurchased.Empty
import arora.multiplatform.components.application.cabinet.components.topPurchased.Loading
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedComponent
import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState

@Composable
fun TopPurchasedSection(
    component: TopPurchasedComponent
) {
    // `by` delegation reads the current state value on each access. That is why the `Content`
    // branch below casts explicitly: no smart cast is possible.
    val model by component.state.subscribeAsState()

    when (model) {
         is Content -> {
             val products = (model as Content).products
             // Horizontally scrolling row of product cards
             Row(
                 modifier = Modifier
                     .horizontalScroll(rememberScrollState())
                     .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp)
                     .background(MaterialTheme.colorScheme.background)
             ) {
                // Each product gets four callbacks wrapped in `remember`, keyed on both the
                // component and the product. `ProductCard` therefore receives the same lambda
                // instances across recompositions until either key changes.
                products.forEach { product ->
                    val onCardClick = remember(component, product) {
                        { component.onCardClick(product) }
                    }
                    val onFavoriteClick = remember(component, product) {
                        { component.onFavoriteClick(product) }
                    }
                    val onAddClick = remember(component, product) {
                        { component.onPlusClick(product) }
                    }
                    val onMinusClick = remember(component, product) {
                        { component.onMinusClick(product) }
                    }
                    // A null `imageUrl` is passed as an empty string, because `ProductCard` takes
                    // a non-null value here.
                    ProductCard(
                        id = product.id,
                        imageUrl = product.imageUrl ?: "",
                        title = product.title,
                        price = product.price,
                        subtitle = product.subtitle,
                        isFavorite = product.isFavorite,
                        onClicked = onCardClick,
                        onFavoriteClick = onFavoriteClick,
                        onAddClick = onAddClick,
                        onMinusClick = onMinusClick,
                    )
                }
             }
         }

        is Empty -> {
            // In this modifier chain, the outer 16 dp rounded clip and surface background form the
            // frame. The second clip, applied after the 4 dp padding, rounds the inset area with 8
            // dp corners.
            c(
                Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .height(240.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                EmptyTopPurchased(component)
            }
        }

        // `Loading` is matched by equality, not type, unlike the other two branches. It keeps the
        // same 240 dp height as the empty state, so switching between them does not change the
        // section height.
        Loading -> {
            // Progress indicator in a 240 dp tall box
            Box(
                modifier = Modifier
                    .height(240.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center
            ) {
                // The spinner uses the background colour so it stands out against the
                // surface-coloured box.
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.background
                )
            }
        }
    }
}
