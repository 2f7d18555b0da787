/*
 * Wraps ProductCardContent3 in an elevated, clickable card whose width is derived from the current
 * screen width, and creates the coroutine scope that the sticker items use.
 */
package app.recipe

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.model.product.UISticker
import app.compose4.CardUK

 @Composable
fun ProductCard(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    name: String,
    price: String,
    category: String?,
    options: List<UISticker>?,
    maxLines: Int = 1,
    onClick: () -> Unit,
    addToCard: () -> Unit,
    quantity: Int,
    buttonText: String,
    quantityText: String?,
    showAddButton: Boolean,
    onPlusClick: () -> Unit,
    onMinusClick: () -> Unit,
    isSold: Boolean,
    soldButtonText: String
) {
    // The scope is remembered for as long as this card stays in the composition and is only handed
    // down to the content.
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
     // The width is 44% of the screen width in dp, kept as a Double. For example, a 400dp screen
     // gives a card 176dp wide.
     val width = configuration.screenWidthDp * 0.44
        // The whole card calls onClick, and the bottom padding is applied after the width, outside
        // the card's surface.
        CardUK(
            modifier = modifier.width(width.dp).
            padding(bottom = 8.dp),
            onClick = onClick,
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)


        ) {

            // The arguments are positional, so their order must follow the content's parameter
            // list: onClick also fills onAddClick, addToCard fills onOutOfStockClick, and the
            // price string fills priceText.
            ProductCardContent3(  isSold ,
                maxLines ,
                name ,
                showAddButton ,
                onClick ,
                buttonText ,
                quantity,
                addToCard,width,

                onPlusClick ,
                onMinusClick,
                quantityText ,
                imageUrl ,
                options ,
                scope ,
                category,
                price,
                soldButtonText

                )



        }

}
