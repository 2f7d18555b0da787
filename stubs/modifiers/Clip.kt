// Thin forwarder for Compose UI's Modifier.clip under the name the image code imports (modifiers).
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clip as drawClip

fun Modifier.clip(shape: Shape): Modifier = drawClip(shape)
