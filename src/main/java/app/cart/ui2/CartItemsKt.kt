/*
 * Renders the cart items screen from a CartItemsComponent by subscribing to the component's state
 * and drawing a header row and one row per item only when that state is a CartItemsState. Every
 * user action except clearing the cart is forwarded to a component method, and the function holds
 * no state of its own. Four child slots of the component are each shown through ChildSlotDialog
 * with a dismiss callback that reports back to the component, so a dialog appears whenever the
 * component fills that slot.
 */
package app.cart.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import cart.CartEmpty
import cart.CartError
import cart.CartItemsState
import cart.CartLoading
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import dialogs.ChildSlotDialog
import quantity.CartItemWithQuantity
import theme.textPrimary
import unavailable.UnavailableCartItem

/** Cart items list with its header and the dialogs of the component's slots. */
@Composable
fun renderCartItems(
    component: CartItemsComponent,
    modifier: Modifier,
    onClearCart: () -> Unit
) {
    // This dialog is placed before the list and the other three after the when block, so all four
    // slot dialogs are composed on every pass whichever state branch runs.
    ChildSlotDialog(component.itemOptionsSlot, { component.onItemOptionsDismissed() }, true) { child ->
        child.Content()
    }
    // subscribeAsState turns the component's Decompose Value into Compose state, so each new state
    // value recomposes this function.
    val state = component.state.subscribeAsState().value
    when (state) {
        is CartItemsState -> {
            Column(
                modifier = modifier.background(MaterialTheme.colorScheme.background)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = state.title,
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // Clipping to a circle before clickable keeps the touch ripple circular.
                    // Tapping only calls onClearCart, which comes from the caller and not from the
                    // component.
                    Icon(
                        painter = painterResource(2131230854),
                        contentDescription = "",
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable { onClearCart() },
                        tint = MaterialTheme.colorScheme.secondary
                    )
                }
                // Items are drawn in list order. The index goes on to the quantity row and
                // onItemDecrement so that the position can be referred to. Availability picks the
                // row type: an unavailable item shows its alternativeName and alternativeImage and
                // offers only navigation and removal, while an available item gets the quantity
                // row.
                state.items.forEachIndexed { index, cartItem ->
                    if (!cartItem.isAvailable) {
                        UnavailableCartItem(
                            cartItem = cartItem,
                            name = cartItem.alternativeName,
                            image = cartItem.alternativeImage,
                            onNavigateToProduct = { component.onItemSelected(cartItem) },
                            onRemove = { component.onItemRemoved(cartItem) }
                        )
                    } else {
                        // A null actionText is replaced rather than passed on. The long-press,
                        // selection and edit flags are read from the item, so the row shows
                        // whatever the component last put into state.
                        CartItemWithQuantity(
                            index = index,
                            item = cartItem,
                            onIncreaseQuantity = component::increaseItemQuantity,
                            onDecreaseQuantity = component::reduceItemQuantity,
                            action = cartItem.actionText ?: "",
                            onMoveToCart = { component.onItemDecrement(index, cartItem) },
                            onRemove = component::onRestoreItemClicked,
                            onNavigateToProduct = { component.onItemPressed(cartItem) },
                            onItemsLongPressed = { component.onItemLongPressed(cartItem) },
                            isLongPressed = cartItem.isLongPressed,
                            isSelected = cartItem.isSelected,
                            isEditable = cartItem.isEditable
                        )
                    }
                }
            }
        }

        CartEmpty -> {
        }
        CartLoading -> {
        }
        CartError -> {
        }
    }

    ChildSlotDialog(component.removeItemSlot, { component.onRemoveItemDismissed() }, true) { child ->
        child.Content()
    }
    ChildSlotDialog(component.clearCartSlot, { component.onClearCartDismissed() }, true) { child ->
        child.Content()
    }
    ChildSlotDialog(component.restoreItemSlot, { component.onRestoreItemDismissed() }, true) { child ->
        child.Content()
    }
}
