package app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A checkout section's title, highlighted or not (as app.holder.CommonUtils's SectionTitle, whose grab-bag is out of the build). */
@Composable
fun SectionTitle(title: String, isHighlighted: Boolean = false) {
    val color = if (isHighlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
        style = TextStyle(color = color, fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    )
}
