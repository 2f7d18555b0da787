package quantity

import androidx.compose.runtime.Composable
import app.cart2.CartItem
import app.util2.QuantityControl

/**
 * A cart row with its count (the rows' list, app.cart.ui2.renderCartItems, calls it), drawn by the
 * first commit's row (QuantityControl): [action] is the removed row's restore label ([onMoveToCart]
 * its click), [onRemove] deletes the row at its index, [onItemsLongPressed] is the present's change.
 */
@Composable
fun CartItemWithQuantity(
    index: Int,
    item: CartItem,
    onIncreaseQuantity: (Int) -> Unit,
    onDecreaseQuantity: (Int) -> Unit,
    action: String,
    onMoveToCart: () -> Unit,
    onRemove: (Int) -> Unit,
    onNavigateToProduct: () -> Unit,
    onItemsLongPressed: () -> Unit,
    @Suppress("UNUSED_PARAMETER") isLongPressed: Boolean,
    @Suppress("UNUSED_PARAMETER") isSelected: Boolean,
    isEditable: Boolean,
) = QuantityControl(
    index = index,
    item = item,
    increaseQuantity = onIncreaseQuantity,
    reduceQuantity = onDecreaseQuantity,
    caption = action,
    onDelete = { onRemove(index) },
    removedBtnClick = { onMoveToCart() },
    onChangePresent = onItemsLongPressed,
    changePresentExpand = item.isPresent,
    changePresentButton = item.changePresentButtonLabel,
    onClick = onNavigateToProduct,
    hasProductItems = isEditable && item.showStepper,
)
