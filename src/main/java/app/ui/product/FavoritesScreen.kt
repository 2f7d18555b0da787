/*
 * Renders a UserFavoritesComponent's favorites from the component's current model. The top-level
 * Content reads the model and shows one of three things: a placeholder when the list is empty, one
 * ProductCard per favorite otherwise, or a fixed-height spinner box for the error and loading
 * models. Each card's callbacks go back into component.setNextState with the favorite's product2
 * and a ProductField, so the component decides what happens next. FavoritesScreen offers the same
 * rendering under an object.
 */
package app.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesData
import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesError
import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesLoading
import arora.multiplatform.components.application.cabinet.components.favorites.UserFavoritesComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun Content(component: UserFavoritesComponent) {
    // subscribeAsState turns the component's Decompose Value into Compose State, so reading .value
    // here makes the function recompose whenever the model changes.
    val model = component.model.subscribeAsState().value

    when (model) {
        is FavoritesData -> {
            // An empty list still counts as data, not loading, so it shows the placeholder, whose
            // action calls returnToMenu on the component.
            if (model.favorites.isEmpty()) {
                showFavoritesPlaceholder(
                    component.favoritesState.title,
                    component.favoritesState.message,
                    component::returnToMenu
                )
            } else {
                // Modifier order matters here. The whole padded column scrolls, and because
                // padding comes before background, the padding (top 20dp, start 16dp, bottom 8dp)
                // is left unpainted and only the inner area gets colorScheme.n.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(start = 16.dp, top = 25.dp - 5.dp, bottom = 0.dp + 8.dp)
                        .background(color = MaterialTheme.colorScheme.n),
                    verticalArrangement = Arrangement.Top
                ) {
                    for (product in model.favorites) {
                        // All four callbacks pass the same product2 but a different field:
                        // setNextState sends Name, setNextPriceState sends ServingPrice,
                        // setNextVariantState sends Price and setVariantState sends Weight. The
                        // card's price shows servingPrice, while ekb receives price.
                        ProductCard(
                            id = product.productId,
                            title = product.title,
                            imageUrl = product.imageUrl,
                            weight = product.weight,
                            price = product.servingPrice,
                            setNextState = {
                                component.setNextState(product.product2, ProductField.Name)
                            },
                            setNextPriceState = {
                                component.setNextState(product.product2, ProductField.ServingPrice)
                            },
                            setNextVariantState = {
                                component.setNextState(product.product2, ProductField.Price)
                            },
                            setVariantState = {
                                component.setNextState(product.product2, ProductField.Weight)
                            },
                            ekb = product.price
                        )
                    }
                }
            }
        }

        is FavoritesError -> Box(
            modifier = Modifier.height(240.dp).fillMaxWidth().background(color = MaterialTheme.colorScheme.p),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.n)
        }

        // FavoritesLoading is matched by equality rather than by type. Like the error branch, it
        // fills a 240dp-high, full-width box.
        FavoritesLoading -> Box(
            modifier = Modifier.height(240.dp).fillMaxWidth().background(color = MaterialTheme.colorScheme.p),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.n)
        }
    }
}

/** The screen under its file's name, as the cabinet's tabs call it. */
object FavoritesScreen {
    /**
     * Both overloads call the top-level function by its fully qualified name, because a bare
     * Content call here would resolve to the object's own member and recurse.
     */
    @Composable
    fun Content(component: UserFavoritesComponent) = app.ui.product.Content(component)

    /** The compiled form's entry that ComponentRenderer2's kind 18 calls. */
    @Composable
    fun Content(component: UserFavoritesComponent, composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.product.Content(component)
}
