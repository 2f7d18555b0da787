package app.profile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A form's error message, in the error colour (or [color]). */
@Composable
fun ErrorText(text: String, modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.error) {
    Text(text, modifier, color = color, style = MaterialTheme.typography.bodySmall)
}
