package app.ui.product

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.cabinet.components.favorites.UserFavoritesComponent
import favoritesui.FavoriteItem

/** The parts of a favorite product card that the favorites screen (Content) sets. */
enum class ProductField { Name, ServingPrice, Price, Weight }

// A favorite item under the names the screen reads.
internal val FavoriteItem.productId get() = id
internal val FavoriteItem.title get() = name
internal val FavoriteItem.weight get() = badge
internal val FavoriteItem.servingPrice get() = textPrice
internal val FavoriteItem.product2 get() = this

/** A card's click by the part clicked: the card opens the item, the heart the product, plus and minus the cart. */
internal fun UserFavoritesComponent.setNextState(item: FavoriteItem, field: ProductField) = when (field) {
    ProductField.Name -> onItemClick(item)
    ProductField.ServingPrice -> openProduct(item)
    ProductField.Price -> addToCart(item)
    ProductField.Weight -> removeFromCart(item)
}

/** The empty list's button: back to the menu. */
internal fun UserFavoritesComponent.returnToMenu() = onBack()

/** A favorite product's card: the cabinet's product card with the four clicks in their order. */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun ProductCard(
    id: String,
    title: String,
    imageUrl: String,
    weight: String,
    price: String,
    setNextState: () -> Unit,
    setNextPriceState: () -> Unit,
    setNextVariantState: () -> Unit,
    setVariantState: () -> Unit,
    ekb: Double,
) = app.cabinet.product.ProductCard(
    id, imageUrl, title, ekb, weight.ifEmpty { null }, true,
    setNextState, setNextPriceState, setNextVariantState, setVariantState,
)
