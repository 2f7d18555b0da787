/*
 * Configures an ImageDecoder once the image header is known. It derives a target size from the
 * request options and decides whether to resize. It then sets the allocator, memory policy, color
 * space and premultiplication from the same options. It reads those options through the owning
 * BitmapDecoder and reports downscaling by writing the BooleanRef that BitmapDecoder copies into
 * DecodeResult.
 */
package app.image.decode

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import app.image.result.DecodeOptions
import app.image.result.OptionKeys
import imaging.OptionsUtils
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.text.n_2
import sizing.PrecisionMode

internal class HeaderDecodedListener(
    private val decoder: BitmapDecoder,
    private val sizeHolder: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(
        imageDecoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source,
    ) {
        // Set the target size.
        val originalWidth = info.size.width
        val originalHeight = info.size.height
        val options = decoder.options
        val maxSize = OptionsUtils.getOption(options, OptionKeys.maxSize)
        // The target size is packed as width in the high and height in the low 32 bits.
        val dstSize = n_2.g(
            originalWidth,
            originalHeight,
            options.size,
            options.scale,
            maxSize,
        )
        // Unpacking example: a packed value of (1000 shl 32) or 750 gives targetWidth 1000 and
        // targetHeight 750.
        val targetWidth = (dstSize shr 32).toInt()
        val targetHeight = (dstSize and 0xffffffffL).toInt()

        // Skipped when the header gives no positive size or the target already equals it, leaving
        // the flag false and the decoder at full size.
        if (originalWidth > 0 && originalHeight > 0 && (originalWidth != targetWidth || originalHeight != targetHeight)) {
            val scale = n_2.h(
                originalWidth,
                originalHeight,
                targetWidth,
                targetHeight,
                options.scale,
            )
            sizeHolder.element = scale < 1.0 // Flag the image as being sampled if the image is being scaled down.
            // A factor below 1 is always applied, and a factor of 1 or more only when precision is
            // EXACT. For example, 4000x3000 with a factor of 0.25 requests 1000x750.
            if (sizeHolder.element || decoder.options.precision == PrecisionMode.EXACT) {
                imageDecoder.setTargetSize(
                    (originalWidth * scale).roundToInt(),
                    (scale * originalHeight).roundToInt(),
                )
            }
        }

        // Set other properties.
        imageDecoder.setOnPartialImageListener(PartialImageListener())

        // Only a HARDWARE bitmap config selects the hardware allocator; every other config decodes
        // with the software one.
        if (DecodeOptions.bitmapConfig(options) == Bitmap.Config.HARDWARE) {
            imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE)
        } else {
            imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE)
        }
        imageDecoder.setMemorySizePolicy(
            if (OptionsUtils.getOption(options, DecodeOptions.preferLowMemory)) ImageDecoder.MEMORY_POLICY_LOW_RAM else ImageDecoder.MEMORY_POLICY_DEFAULT,
        )
        OptionsUtils.getOption(options, DecodeOptions.colorSpace)?.let { colorSpace ->
            imageDecoder.setTargetColorSpace(colorSpace)
        }
        imageDecoder.setUnpremultipliedRequired(!OptionsUtils.getOption(options, DecodeOptions.premultiplied))
    }
}
