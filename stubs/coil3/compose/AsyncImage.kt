// Stand-in for Coil's Compose integration as the code uses it: the painter state type (its painter,
// if any), named by its binary name AsyncImagePainter$State as the Java code imports it, and the
// model equality delegate (`a` the default one: models are equal when equal), and AsyncImage as a
// node that keeps its model (nothing is drawn here, so nothing is loaded).
package coil3.compose

import androidx.compose.foundation.clicks
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.named

@Suppress("ClassName")
interface `AsyncImagePainter$State` {
    val painter: Painter?
}

interface AsyncImageModelEqualityDelegate {
    fun equals(self: Any?, other: Any?): Boolean
    fun hashCode(self: Any?): Int

    companion object {
        @JvmField
        val a: AsyncImageModelEqualityDelegate = object : AsyncImageModelEqualityDelegate {
            override fun equals(self: Any?, other: Any?) = self == other
            override fun hashCode(self: Any?) = self.hashCode()
        }
    }
}

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    modifier.named("image", model, contentDescription, contentScale).clicks {}
}
