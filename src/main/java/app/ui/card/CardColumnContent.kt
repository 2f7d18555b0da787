/*
 * Draws one order-summary card from a LastOrderData item and an action callback that the class
 * holds. Calling the object with a ColumnScope emits a rounded surface box with a header row, a
 * divider, an optional delivery-time block and a full-width button. The header puts the order
 * number and time on the left and the status on the right. The status text and its refresh icon
 * share one colour, chosen from the status type. Pressing the button invokes onAction; the card
 * keeps no state of its own, so each recomposition redraws it from the item.
 */
package app.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import lastorder.LastOrderData
import app.ranks.StatusActive
import app.ranks.StatusCompleted
import app.ranks.StatusFailed
import app.ranks.StatusWarning
import app.ui.controls.ActionButtonContent as ActionButton
import app.ui.theme.primaryTextColor
import app.ui.theme.secondaryTextColor
import app.ui.theme.warningColor

/**
 * Holds the order data and the click handler so that the same card can be emitted wherever a
 * caller has a ColumnScope.
 */
class CardColumnContent(
    private val item: LastOrderData,
    private val onAction: () -> Unit,
) {
    /**
     * Declared as operator invoke, so a caller writes card(scope) inside a Column; the scope
     * argument is not read by the body.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The 4dp padding is applied before the clip and background, so it shows as a gap outside
        // the rounded 12dp surface rather than inside it.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surface)
        ) {
            // The 16dp inner padding keeps every row of text and the button off the rounded edges.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize()
            ) {
                // One style is shared by the order number and the time, so both lines match in
                // size and colour.
                val infoStyle = TextStyle(
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp
                )
                // SpaceBetween pushes the number and time column to the left edge and the status
                // column to the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Order Number and Time
                    Column {
                        Text(
                            text = item.orderNumber,
                            style = infoStyle
                        )
                        Text(
                            text = item.orderTime,
                            style = infoStyle
                        )
                    }
                    // Order Status
                    Column {
                        // End arrangement keeps the status text and icon flush right inside the
                        // fill-width row.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The when has no else branch, so as an expression it must cover every
                            // status type; adding a new status type needs a new branch here.
                            // Active and Completed both map to the tertiary colour, so only Failed
                            // and Warning stand out visually.
                            val statusColor = when (item.orderStatus.type) {
                                StatusActive -> MaterialTheme.colorScheme.tertiary
                                StatusFailed -> MaterialTheme.colorScheme.error
                                StatusWarning -> MaterialTheme.colorScheme.warningColor()
                                StatusCompleted -> MaterialTheme.colorScheme.tertiary
                            }
                            Text(
                                text = item.orderStatus.text,
                                color = statusColor,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // The icon is tinted with the same statusColor, so a failed order
                            // shows both its text and its icon in the error colour.
                            Icon(
                                painter = painterResource(R.drawable.ic_refresh),
                                contentDescription = "",
                                modifier = Modifier.padding(start = 4.dp),
                                tint = statusColor
                            )
                        }
                    }
                }
                // The divider separates the header from the delivery block; if there is no
                // delivery time, the button follows it directly.
                HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                // Delivery time
                item.deliveryTime?.takeIf { it.isNotEmpty() }?.let {
                    // The block is emitted only when deliveryTime is non-null and not empty;
                    // otherwise nothing takes its place.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title comes from deliveryTimeTitle, which is not checked here, so it
                        // appears whenever the time itself passes the check above.
                        Text(
                            text = item.deliveryTimeTitle,
                            color = MaterialTheme.colorScheme.primaryTextColor(),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // The text is the checked, non-empty delivery time; the 14dp bottom
                        // padding spaces it from the button below.
                        Text(
                            text = it,
                            modifier = Modifier.padding(top = 4.dp, bottom = 14.dp),
                            color = MaterialTheme.colorScheme.secondary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleLarge
                        )
                    }
                }
                // Action button
                ActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    onClick = onAction,
                    enabled = true
                ) {
                    // The button label comes from the item, and the button is always enabled, so
                    // every tap reaches onAction.
                    Text(text = item.detailButtonText)
                }
            }
        }
    }
}
