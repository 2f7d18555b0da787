/*
 * Draws the inside of a restaurant card from the ContactsComponent's strings: a title at the top,
 * then a subtitle with a right arrow at the bottom, and a decorative shape with a star in the
 * bottom-right corner. Both the text column and the decoration sit in one Box, so they overlap
 * rather than stack. The decoration Box comes second, so it is drawn over the text wherever the
 * two meet.
 */
package app.partnership.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.R
import app.contacts.ContactsComponent
import theme.textPrimary
import theme.textSecondary

/**
 * The ColumnScope receiver means this can only be called inside a Column, although the body uses
 * no member of that scope.
 */
@Composable
fun ColumnScope.RestaurantCardContent(
        restaurant: ContactsComponent
) {
    // Padding is set only at start and top, so the decoration aligned to BottomEnd reaches the
    // card's right and bottom edges while the text keeps a 12.dp inset.
    Box(
            modifier = Modifier
                    .fillMaxSize()
                    .padding(
                            start = 12.dp,
                            top = 12.dp
                    )
    ) {
        // With fillMaxSize, SpaceBetween pins the title to the top and the subtitle row to the
        // bottom, whatever the card's height. The 12.dp bottom padding here applies to the text
        // only and matches the outer top inset.
        Column(
                modifier = Modifier
                        .fillMaxSize()
                        .padding(
                                bottom = 12.dp
                        ),
                verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                    text = restaurant.strings.title,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.textPrimary
            )
            // spacedBy(2.dp) leaves a fixed 2.dp gap between the subtitle and the arrow, however
            // long the subtitle is.
            Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                        text = restaurant.strings.subtitle,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.textSecondary
                )
                Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.textSecondary
                )
            }
        }
        // Modifier.align here comes from the outer Box's scope and places this group in the
        // bottom-right corner.
        Box(
                modifier = Modifier.align(Alignment.BottomEnd)
        ) {
            // Offset moves only where the shape is drawn, not its layout slot, so it is pushed
            // 4.dp beyond the Box's end edge.
            Icon(
                    painter = painterResource(id = R.drawable.ic_card_background),
                    contentDescription = "",
                    modifier = Modifier.offset(x = 4.dp),
                    tint = MaterialTheme.colorScheme.secondary
            )
            // Both icons start at the inner Box's top-left. Start 20.dp plus width 38.dp, and top
            // 24.dp plus height 34.dp, give the star a 58 by 58.dp footprint inside the background
            // shape. The onSecondary tint contrasts with the shape's secondary tint.
            Icon(
                    painter = painterResource(id = R.drawable.ic_star),
                    contentDescription = "",
                    modifier = Modifier
                            .padding(
                                    start = 20.dp,
                                    top = 24.dp
                            )
                            .height(34.dp)
                            .width(38.dp),
                    tint = MaterialTheme.colorScheme.onSecondary
            )
        }
    }
}
