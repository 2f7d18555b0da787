/*
 * Supplies Coil image sizing helpers: a remembered size resolver chosen by content scale, packing
 * of float sizes into int sizes, and an error for unsupported image types.
 */
package app.compose.coil

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import app.ui.image.ImageSizeResolver
import app.util2.roundFloatToInt
import coil3.size.SizeResolver
import ui.FontFamilies
import unit.SizeSpecs

object ImageSizes {
    val defaultSize = SizeSpecs.create(0, 0, 5)

    @Composable
    fun rememberSizeResolver(contentScale: ContentScale): SizeResolver {
        val noScale = (contentScale == FontFamilies.noScale)
        // The key is only the boolean, so the resolver is rebuilt just when the scale switches to
        // or from FontFamilies.noScale, not on every other scale change.
        return remember(noScale) {
            if (noScale) {
                SizeResolver.ORIGINAL
            } else {
                ImageSizeResolver().apply {
                    size = this@ImageSizes.defaultSize
                    pending = ArrayList()
                }
            }
        }
    }

    /** Rounds the packed float width and height of this [Long] and packs them as ints into a [Long]. */
    fun Long.packIntSize(): Long {
        // The low half is masked so that a negative rounded height does not sign-extend over the
        // width held in the high 32 bits.
        return (Float.fromBits((this shr 32).toInt()).roundFloatToInt().toLong() shl 32) or
            (Float.fromBits((this and 0xffffffffL).toInt()).roundFloatToInt().toLong() and 0xffffffffL)
    }

    fun unsupportedType(type: String): Nothing {
        throw IllegalArgumentException("Unsupported type: $type. " +
            "If you wish to display this $type, use androidx.compose.foundation.Image.")
    }
}
