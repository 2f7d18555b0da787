// Stand-in for a class the shrinker merged (shrunk name lg.c): Compose UI's Modifier.clip (l) and
// painterResource (N: id, changed flags, composer), forwarding to the Compose stand-in.
package lg

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object c {
    @JvmStatic
    fun l(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun N(id: Int, changed: Int, composer: Composer): Painter = painterResource(id)
}
