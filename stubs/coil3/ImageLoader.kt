// Stand-in for Coil's ImageLoader: what its builder was given. It loads nothing here.
package coil3

import android.content.Context
import components.ComponentSet

class ImageLoader(
    val context: Context,
    val components: ComponentSet?,
    val memoryCache: Lazy<Any?>?,
    val diskCache: Lazy<Any?>?,
    val extras: Map<Any, Any?>,
)
