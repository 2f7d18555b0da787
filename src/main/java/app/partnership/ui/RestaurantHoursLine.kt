/*
 * Renders one row with a clock-style icon followed by the restaurant's opening-hours text,
 * vertically centred, using the hours string from the ContactsComponent.
 */
package app.partnership.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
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
import arora.multiplatform.R
import app.contacts.ContactsComponent
import theme.textPrimary

/**
 * This uses a ColumnScope receiver like the address line, so it must be called inside a Column.
 */
@Composable
fun ColumnScope.RestaurantHoursLine(
        restaurant: ContactsComponent
) {

    // Unlike the address row, this row has an 8.dp top inset and no bottom padding, so any row
    // placed directly below controls the gap after it.
    Row(
            modifier = Modifier.padding(
                    start = 10.dp,
                    top = 8.dp,
                    end = 10.dp
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 28.dp and tinted secondary, matching the address row's icon so the
        // two rows line up.
        Icon(
                painter = painterResource(id = R.drawable.ic_restaurant_hours),
                contentDescription = "",
                modifier = Modifier.size(28.dp),
                tint = MaterialTheme.colorScheme.secondary
        )
        // The 8.dp horizontal padding spaces the hours text from the icon, and long text wraps in
        // the remaining width.
        Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = restaurant.strings.hours,
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
        )
    }
}
