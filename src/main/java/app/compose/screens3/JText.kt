package app.compose.screens3

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** A cell of the range list: its [text], bold while [isSelected]; a tap runs [onClick]. */
@Composable
fun JText(modifier: Modifier, text: String, isSelected: Boolean, onClick: () -> Unit) {
    TextButton(onClick, modifier) {
        Text(text, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)
    }
}
