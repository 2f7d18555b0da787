package app.compose4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

/** Compose helpers in the form the cabinet's points card calls them (written from its calls). */
object ComposeExtensions {
    @Composable
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** A question under its [title] with its confirm and cancel buttons (the gifts' sheet replacing a gift). */
    @Composable
    fun ConfirmationButtons(title: String, text: String, confirmText: String, cancelText: String, onCancel: () -> Unit, onConfirm: () -> Unit) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
            androidx.compose.material3.Text(text)
            androidx.compose.material3.TextButton(onClick = onConfirm) { androidx.compose.material3.Text(confirmText) }
            androidx.compose.material3.TextButton(onClick = onCancel) { androidx.compose.material3.Text(cancelText) }
        }
    }
}
