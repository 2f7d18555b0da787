/*
 * Builds the body of one cart item card as a lambda with a ColumnScope receiver, so the caller has
 * to run the returned value inside a Column content slot rather than calling CartItemCard as a
 * composable. Inside, a Row puts an 80 dp cropped image beside a fixed-height Box whose children
 * all start at the top-left and are moved only by padding and alignment. The card keeps no state:
 * the delete icon passes the item to onDelete, and the action button calls onClick with no
 * argument.
 */
package app.cart.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cart2.CartItem
import controls.ActionButtonContent
import ui.image.AsyncImage
import theme.textPrimary
import theme.textSecondary

/**
 * Content of a cart item card: image on the left, and a box with the name,
 * a delete icon, a secondary line and an action button.
 */
fun CartItemCard(
    item: CartItem,
    onDelete: (CartItem) -> Unit,
    fallbackName: String,
    onClick: () -> Unit,
    actionLabel: String
): @Composable ColumnScope.() -> Unit = {
    val displayName = item.description ?: fallbackName
    Row {
        // Left → Image
        AsyncImage(
            model = item.image,
            contentDescription = item.name,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .size(80.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )

        // Right → Box with content
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp)
                .padding(horizontal = 16.dp, vertical = 14.dp)
        ) {
            // The 24 dp end padding matches the width of the 24 dp icon aligned to TopEnd, so a
            // long name is cut to one line with an ellipsis before it runs under the icon.
            Text(
                text = item.name,
                modifier = Modifier.padding(end = 24.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            // Tapping sends this same item back to onDelete, and the card itself removes nothing.
            Icon(
                painter = painterResource(2131231057),
                contentDescription = "delete",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .clickable { onDelete(item) },
                tint = MaterialTheme.colorScheme.textSecondary
            )
            // Box stacks its children from the top-left, so this 24 dp top padding is what puts
            // the line below the one-line name. It shows description when present and fallbackName
            // otherwise. It has no maxLines limit, so long text can grow toward the button inside
            // the 82 dp left once the Box's two 14 dp vertical paddings are taken from its 110 dp
            // height.
            Text(
                text = displayName,
                modifier = Modifier.padding(top = 24.dp),
                color = MaterialTheme.colorScheme.textSecondary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium
            )

            // Bottom end → Button
            ActionButtonContent(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .height(32.dp)
                    .width(100.dp),
                onClick = onClick,
                buttonText = actionLabel,
                enabled = true,
                contentPadding = PaddingValues(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
            )
        }
    }
}
