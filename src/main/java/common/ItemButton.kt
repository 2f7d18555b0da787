/*
 * Draws one category tile: an image loaded asynchronously from the given string, cropped to a
 * full-width strip 100 dp high, with the name beneath it. The whole tile is a single click target.
 */
package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** A menu category's button: its picture above its name; a click goes to [onClickListener]. */
@Composable
fun ItemButton(modifier: Modifier, name: String, image: String, onClickListener: () -> Unit) {
    // Clipping comes before clickable, so both the ripple and the touch area follow the 12 dp
    // rounded corners.
    Column(modifier = modifier.clip(RoundedCornerShape(12.dp)).clickable(onClick = onClickListener)) {
        AsyncImage(image, name, Modifier.fillMaxWidth().height(100.dp), contentScale = ContentScale.Crop)
        Text(text = name, modifier = Modifier.padding(8.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
