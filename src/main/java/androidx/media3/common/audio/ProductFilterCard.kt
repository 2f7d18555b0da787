package androidx.media3.common.audio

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

/** A product card of a part's picker: picture, title, subtitle and price; a click puts it in (onAddToCart). */
@Composable
fun b(title: String, subtitle: String, price: String, image: String, onAddToCart: () -> Unit, isSelected: Boolean) {
    Column(modifier = Modifier.clip(RoundedCornerShape(12.dp)).clickable(onClick = onAddToCart)) {
        AsyncImage(image, title, Modifier.fillMaxWidth().height(100.dp), contentScale = ContentScale.Crop)
        Text(text = title, modifier = Modifier.padding(8.dp), style = MaterialTheme.typography.bodyMedium)
        Text(text = subtitle, modifier = Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.bodySmall)
        Text(
            text = price,
            modifier = Modifier.padding(8.dp),
            color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
    }
}
