// Stand-in for Coil's ImageLoader.Builder (shrunk name u_2): e the components, c_2 and d_2 the
// memory and disk caches (made on first use), f the extras; c builds the loader (coil3.ImageLoader).
package com.google.crypto.tink.internal

import android.content.Context
import coil3.ImageLoader
import components.ComponentSet
import components.ExtrasBuilder

class u_2(private val context: Context) {
    @JvmField var e: ComponentSet? = null
    @JvmField var c_2: Lazy<Any?>? = null
    @JvmField var d_2: Lazy<Any?>? = null
    @JvmField var f: Any = ExtrasBuilder()

    fun c(): ImageLoader = ImageLoader(context, e, c_2, d_2, (f as ExtrasBuilder).map.toMap())
}
