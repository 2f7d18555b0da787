// Stand-in for Compose UI's Modifier.clip as the merged b_2 calls it.
package clipping

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object Clips {
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
