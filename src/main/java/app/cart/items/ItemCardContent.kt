/*
 * Lays out the body of an item card: a rounded, fixed-height remote image over a title and a
 * subtitle, all centered horizontally inside a column that fills the space it is given.
 */
package app.cart.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.primaryText
import image.RemoteImage

// Content of a card: image on top, then two centered text lines
@Composable
internal fun ColumnScope.ItemCardContent(
    imageUrl: String,
    imageLabel: String,
    title: String,
    subtitle: String
) {

    // fillMaxSize together with CenterHorizontally centers the texts across the full card width.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {
        // Clipping comes first, so the 12 dp rounded corners apply to the whole 90 dp by
        // full-width box, and ContentScale.Crop fills that box by cutting off whatever part of the
        // image does not fit.
        RemoteImage(
            imageUrl,
            imageLabel,
            Modifier
                .clip(RoundedCornerShape(12.dp))
                .height(90.dp)
                .fillMaxWidth(),
            ContentScale.Crop
        )
        // Setting minLines and maxLines to 2 keeps the title exactly two lines tall, so subtitles
        // line up across cards whose titles take one or two lines, and longer titles are cut off
        // after the second line.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 2.dp),
            color = MaterialTheme.colorScheme.primaryText(),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            maxLines = 2,
            minLines = 2,
            style = MaterialTheme.typography.labelMedium
        )
        // The subtitle has no line limit, and its 12 dp bottom padding gives the space under the
        // card's last line.
        Text(
            text = subtitle,
            modifier = Modifier.padding(start = 2.dp, end = 2.dp, bottom = 12.dp),
            color = MaterialTheme.colorScheme.primaryText(),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
