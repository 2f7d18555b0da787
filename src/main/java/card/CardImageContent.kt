/*
 * Draws a compact one-line label for an AddressModel: a 40dp box icon tinted with the theme's
 * secondary color, followed by the model's shortAddress in medium-weight body text. The row has
 * 6dp of padding on every side and centers its children vertically, so the icon and the single
 * line of text share a middle line. It is an extension on ColumnScope, so it can only be called
 * inside a Column.
 */
package card

import app.address2.AddressModel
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
import pro.arora.mobile.multiplatform.R
import theme.textPrimary

@Composable
fun ColumnScope.CardImageContent(item: AddressModel) {
    Row(
        modifier = Modifier
            .padding(6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(40.dp),
            painter = painterResource(id = R.drawable.ic_box),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.secondary
        )
        // The 4dp start padding is the only gap between the icon and the text, because the row
        // uses no spacedBy arrangement.
        Text(
            text = item.shortAddress,
            color = MaterialTheme.colorScheme.textPrimary,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}
