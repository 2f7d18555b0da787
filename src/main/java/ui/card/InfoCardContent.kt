/*
 * Renders a card body inside a Column: an optional 40dp image loaded from the header string, then
 * a semibold title and a description. The class only holds the three strings and exposes them
 * through an invoke operator defined as a ColumnScope extension, so a caller already inside a
 * Column draws it by invoking the instance. Whether a header is present is decided once and then
 * drives two things: whether the image is drawn, and whether the text column adds its own 16dp
 * start inset.
 */
package ui.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import html.fromHtmlText
import coil3.compose.AsyncImage
import theme.textPrimary
import theme.textSecondary

class InfoCardContent(
    val header: String?,
    val title: String,
    val description: String
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Null and empty are treated alike, so an empty header gives no image and the text column
        // keeps a 16dp start inset.
        val hasHeader = header != null && header.isNotEmpty()
        Row(
            Modifier.fillMaxWidth()
        ) {
            if (hasHeader) {
                // The header string is passed unchanged as the image model. With 16dp horizontal
                // padding on both sides of the 40dp image, the text starts 72dp from the row edge.
                AsyncImage(
                    model = header,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .size(40.dp),
                    contentDescription = ""
                )
            }
            // Without a header image the text keeps the left inset itself
            Column(
                modifier = Modifier
                    .padding(
                        start = if (hasHeader) 0.dp else 16.dp,
                        top = 10.dp,
                        end = 16.dp
                    )
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.colorScheme.textPrimary
                )
                // Only the description goes through fromHtmlText; the title is shown as given.
                Text(
                    text =  description.fromHtmlText(),
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontWeight = FontWeight.Medium
                )
            }

        }
    }
}
