/*
 * Draws a clickable card with an image on the left and, on the right, a title, a subtitle and a
 * full-width action button. The whole card and the button both call onBtnClick, so a tap anywhere
 * runs the same action. The row is fixed at 140 dp high, the image is 140 dp wide, and its height
 * is derived from aspectRatio.
 */
package app.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import app.theme.textPrimary
import app.ui.components.CardUK
import app.ui.controls.SmallActionButton
import kotlin.math.roundToInt

@Composable
fun TitledActionCard(
    imageUrl: String?,
    aspectRatio: Double,
    title: String,
    subtitle: String,
    btnText: String,
    onBtnClick: () -> Unit,
) {
    // Used below as the image height in dp, computed as 140 times aspectRatio and rounded: 0.75
    // gives 105, and 1.2 gives 168, which is taller than the 140 dp row. A NaN ratio makes
    // roundToInt throw.
    val idealWidth: Int = (140 * aspectRatio).roundToInt()

    CardUK(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        onClick = onBtnClick,
    ) {
        // Fixes the card content at 140 dp; the text column below fills this height.
        Row(modifier = Modifier.height(140.dp)) {
            AsyncImage(
                imageUrl,
                title,
                Modifier.size(
                    width = 140.dp,
                    height = idealWidth.dp,
                ),
                ContentScale.Fit,
            )

            // SpaceBetween keeps the title and subtitle at the top and pushes the button to the
            // bottom of the 140 dp column, whatever the text length.
            Column(
                modifier = Modifier.fillMaxSize().padding(start = 8.dp, top = 14.dp, end = 16.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Column {
                    Text(
                        text = title,
                        modifier = Modifier.padding(bottom = 10.dp),
                        color = MaterialTheme.colorScheme.textPrimary(),
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // The threshold counts characters, so a title of exactly 40 characters still
                    // allows two subtitle lines, while 41 allows one.
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.textPrimary(),
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        // A long title leaves room for a single subtitle line
                        maxLines = if (title.length > 40) 1 else 2,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // Calls the same onBtnClick as the card itself, so both targets act identically.
                SmallActionButton(
                    Modifier.fillMaxWidth().height(32.dp),
                    onBtnClick,
                    btnText,
                    true,
                    contentPadding = PaddingValues(0.dp),
                )
            }
        }
    }
}
