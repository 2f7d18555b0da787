/*
 * Draws an address card from an AddressModel: the address and a details line with a building icon
 * sit in a column at the top-left, and a two-layer box graphic is pinned to the bottom-end corner.
 * The outer Box holds both parts. Because the graphic is declared after the Column, it is drawn on
 * top of the text where they overlap. Text colors come from the textPrimary and textSecondary
 * theme extensions, and icon tints come from the secondary and onSecondary theme colors.
 */
package card

import app.address2.AddressModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R
import theme.textPrimary
import theme.textSecondary

@Composable
fun ColumnScope.CardContent(item: AddressModel) {
    // Only start and top padding are applied here, so the corner graphic can reach the card's
    // right and bottom edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 12.dp, top = 12.dp)
    ) {
        // The 12dp bottom padding matches the outer top padding, so the text keeps the same margin
        // from both edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 12.dp), horizontalAlignment = Alignment.Start
        ) {
            // The fixed 60dp height puts the details row at the same offset on every card,
            // whatever the length of the address.
            Text(
                item.address,
                modifier = Modifier
                    .height(60.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Arrangement.spacedBy puts a 2dp gap between the details text and the building icon,
            // and both are aligned to their top edges.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = item.details,
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_building_2_default),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.textSecondary
                )
            }
        }
        // align is available from the enclosing BoxScope and places the stacked icons at the
        // card's bottom-end corner.
        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            Icon(
                modifier = Modifier.padding(horizontal = 4.dp),
                painter = painterResource(id = R.drawable.ic_box_background),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.secondary
            )
            // This icon is drawn after the background shape, so it sits on top of it. The
            // onSecondary tint contrasts with the secondary-tinted shape underneath.
            Icon(
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp)
                    .size(48.dp),
                painter = painterResource(id = R.drawable.ic_box),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onSecondary
            )
        }
    }
}
