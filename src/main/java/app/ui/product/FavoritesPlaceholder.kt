/*
 * Renders a rounded, surface-coloured card holding a centred message with a trailing icon,
 * followed by a fixed-size button. The message ends with an inline content slot keyed "imageId",
 * and the Text resolves that slot through the inlineContent map to IconContent. The button only
 * forwards its click to the caller's onClick.
 */
package app.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ButtonUK

@Composable
fun showFavoritesPlaceholder(
    favoritesPlaceholder: String,
    toMenu: String,
    onClick: () -> Unit
) {
    // The key must match the one appended to the annotated string below so the Text can find the
    // icon for that slot. The placeholder is sized in sp, so the 28 by 20 box scales with the text
    // size.
    val inlineContent = mapOf(
        "imageId" to InlineTextContent(
            Placeholder(
                width = 28.sp,
                height = 20.sp,
                PlaceholderVerticalAlign.Center
            ),
            IconContent
        )
    )
    // Padding comes before clip and background, so the 16 dp sides, 20 dp top and 8 dp bottom act
    // as an outer margin. Clipping before background keeps the fill inside the 12 dp rounded
    // corners.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(start = 16.dp, top = 20.dp, end = 16.dp,  bottom = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(
                12.dp
            ))
            .background(color = MaterialTheme.colorScheme.surface)

    ) {
        Text(
            text = buildAnnotatedString {
                // The message is appended first, so the icon always trails the last word of the
                // text.
                append(favoritesPlaceholder)
                appendInlineContent("imageId")
            },
            inlineContent = inlineContent,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp)
        )
        // The button is fixed at 156 by 48 dp. Its zero content padding gives the label the full
        // button width.
        ButtonUK(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 20.dp)
                .height(48.dp)
                .width(156.dp),
            onClick = { onClick() },
            text = toMenu,
            contentPadding = PaddingValues(0.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
        )
    }
}
