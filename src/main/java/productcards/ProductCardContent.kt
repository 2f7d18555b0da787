package productcards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.media3.common.audio.b_2
import coil3.compose.AsyncImage

/**
 * The product card's content (b_2.d): the image, the title, then a row: the sold-out label when the
 * product is not available; with some in the cart, a remove button (b_2.j), the quantity and an
 * increase button; otherwise the price and an add button.
 */
class ProductCardContent(
    private val imageUrl: String?,
    private val title: String,
    private val isAvailable: Boolean,
    private val soldButtonLabel: String,
    private val price: String,
    private val quantity: Int,
    private val addToCard: Function0<Unit>,
    private val removeFromCart: Function0<Unit>,
    private val increaseProductQuantity: Function0<Unit>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column {
            if (imageUrl != null) AsyncImage(imageUrl, title)
            Text(title)
            Row {
                when {
                    !isAvailable -> Text(soldButtonLabel)
                    quantity > 0 -> {
                        b_2.j(null, 28f, removeFromCart, composer as Composer, 48, 1)
                        Text(quantity.toString())
                        IconButton(increaseProductQuantity) {}
                    }
                    else -> {
                        Text(price)
                        IconButton(addToCard) {}
                    }
                }
            }
        }
        return Unit
    }
}
