/*
 * Renders one tappable card for a grid or row: a cropped image above a two-line centred label,
 * sized relative to the screen width. `CardItem` builds a modifier chain for the outer `CardUK`
 * container and forwards taps unchanged to its caller's `onClick`. `isEnabled` only switches the
 * border colour; it does not block clicks.
 */
package app.cabinet.card

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import app.theme.textColor
import app.ui.CardUK

/**
 * Card height is fixed at 146 dp, but the bottom 12 dp is padding, so the visible card is 134 dp
 * tall; the 90 dp image plus the two-line label must fit in that.
 */
@Composable
fun CardItem(
    isEnabled: Boolean,
    iconUrl: String?,
    name: String,
    id: String,
    onClick: () -> Unit,
) {
    // Width is 28% of the screen width in dp, kept as a Double. For example, a 360 dp screen gives
    // 100.8 dp, so about three cards fit across.
    val width = LocalConfiguration.current.screenWidthDp * 0.28
    CardUK(
        modifier = Modifier
            .height(146.dp)
            .padding(bottom = 12.dp)
            .width(width.dp)
            .border(
                width = 1.dp,
                color = if (isEnabled) {
                    // An enabled card gets a 1 dp primary-coloured outline.
                    MaterialTheme.colorScheme.primary
                } else {
                    // A disabled card's border takes the background colour.
                    MaterialTheme.colorScheme.background
                },
                shape = MaterialTheme.shapes.medium
            )
            .shadow(8.dp, MaterialTheme.shapes.medium),
        containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.99f),
        onClick = {
            onClick.invoke()
        }
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
        ) {
            AsyncImage(
                model = iconUrl,
                contentDescription = id,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .height(90.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )

            // `minLines` and `maxLines` are both 2, so every label takes exactly two lines. Short
            // names still reserve the space, and longer names are cut off.
            Text(
                text = name,
                modifier = Modifier.padding(4.dp),
                color = MaterialTheme.colorScheme.textColor,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.labelMedium
            )
        }

    }
}
