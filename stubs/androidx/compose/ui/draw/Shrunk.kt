// Stand-in for Compose UI's drawBehind as the decompiled bodies call it (shrunk name a_2.b): the
// draw block is kept in the modifier chain; nothing draws.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.named

object a_2 {
    @JvmStatic fun b(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier.named("drawBehind", onDraw)
}
