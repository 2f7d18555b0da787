/*
 * Draws a title above a row of five tappable stars that shows a rating and reports taps. It holds
 * no state: the filled count follows only the rating the caller passes in, so a tap shows up only
 * after the caller feeds the new value back.
 */
package app.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.R
import components.ChannelFactory

object StarRatingBar {
    @Composable
    fun ratingRow(
        title: String,
        rating: Int,
        onChangeRating: (Int) -> Unit
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                color = ChannelFactory.titleColor(MaterialTheme.colorScheme),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )
            // SpaceBetween spreads the five 38dp stars evenly across the width left inside the
            // 32dp side padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 32.dp, vertical = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Star i is filled when i <= rating. A rating of 3 fills stars 1–3 and leaves 4–5
                // empty, 0 or below leaves all five empty, and anything above 5 fills all of them.
                for (i in 1..5) {
                    val painter = if (i <= rating) {
                        painterResource(R.drawable.star_rate_up)
                    } else {
                        painterResource(R.drawable.star_rate_down)
                    }
                    Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier
                            .clickable {
                                // Reports the tapped position, always 1 to 5. Tapping the star
                                // that is already the rating reports the same value again, so a
                                // tap never resets the rating to 0.
                                onChangeRating(i)
                            }
                            .size(38.dp),
                        contentScale = ContentScale.FillHeight,
                    )
                }
            }
        }
    }
}
