/*
 * Draws a full-width card with a rounded, two-color gradient background, a fixed-size image pinned
 * to its top-right corner, and a bold title over a dimmer subtitle, both taken from the two string
 * parameters.
 */
package reviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import colors.BannerGradientEnd
import colors.BannerGradientStart

@Composable
fun showBanner(bannerTitle: String, bannerComposition: String){
    // The modifier order matters: the first padding leaves a 20dp top and 10dp bottom margin
    // outside the card, clip comes before clickable and background so both the ripple and the
    // gradient keep the 16dp corners, and the last padding insets the content 16dp sideways and
    // 20dp vertically inside the gradient.
    Box(
        modifier = Modifier
            .padding(top = 20.dp, bottom = 10.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(
                enabled = true,
                onClick = {  }
            )
            .background(Brush.linearGradient(listOf(BannerGradientStart, BannerGradientEnd)))
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        // The image is drawn first and aligned TopEnd, so the Column below is drawn over the same
        // area. It is sized to 48 by 40 dp whatever the painter's own size.
        Image(
            painter = painterResource(2131231043),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .height(40.dp)
                .width(48.dp)
        )
        Column {
            Text(
                text = bannerTitle,
                color = MaterialTheme.colorScheme.onSecondary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge
            )
            // The subtitle reuses the title's onSecondary color at 70% alpha and sits 2dp below
            // the title.
            Text(
                text = bannerComposition,
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.onSecondary.copy(alpha = 0.7f),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
