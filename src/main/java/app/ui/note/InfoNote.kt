package app.ui.note

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A short note to the guest. */
@Composable
fun InfoNote(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier)
}
