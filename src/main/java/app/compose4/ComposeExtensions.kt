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
}
