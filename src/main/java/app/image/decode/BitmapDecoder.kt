/*
 * Decodes an image into a DecodeResult in one of two modes, chosen by the public constructor used:
 * mode 0 wraps a coil ImageSource, and mode 1 wraps an ImageDecoder.Source plus a closeable.
 * decode picks the path by mode, and both paths hold a ConcurrencyLimiter permit for the whole
 * decode. In mode 1, HeaderDecodedListener reads options back from this decoder and sets the flag
 * that becomes isSampled.
 */
package app.image.decode

import android.graphics.ImageDecoder
import callbacks.ProcessCallback
import coil3.decode.Decoder
import coil3.decode.ExifOrientationStrategy
import coil3.decode.ImageSource
import sync.segment.ConcurrencyLimiter
import app.image.result.ImageRequestOptions
import imaging.OptionsUtils
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runInterruptible

/**
 * source and exifOrCloseable are untyped; which type each holds depends on mode, and the decode
 * paths cast them to match.
 */
internal class BitmapDecoder private constructor(
    private val mode: Int,
    private val source: Any,
    private val exifOrCloseable: Any?,
    val options: ImageRequestOptions,
    private val limiter: ConcurrencyLimiter,
) : Decoder {
    constructor(
        source: ImageSource,
        options: ImageRequestOptions,
        limiter: ConcurrencyLimiter,
        exif: ExifOrientationStrategy,
    ) : this(0, source, exif, options, limiter)

    constructor(
        source: ImageDecoder.Source,
        closeable: AutoCloseable,
        options: ImageRequestOptions,
        limiter: ConcurrencyLimiter,
    ) : this(1, source, closeable, options, limiter)
    override suspend fun decode(): DecodeResult? {
        return when (mode) {
            0 -> decodeImageSource()
            else -> decodeBitmap()
        }
    }

    private suspend fun decodeImageSource(): DecodeResult {
        // Acquired before the try, so a failed or cancelled acquire never releases a permit it
        // does not hold.
        limiter.acquire()
        try {
            return runInterruptible(EmptyCoroutineContext, ProcessCallback(25, this)) as DecodeResult
        } finally {
            limiter.release()
        }
    }
    private suspend fun decodeBitmap(): DecodeResult {
        limiter.acquire()
        try {
            // use closes the closeable after decoding, whether decoding succeeds or throws.
            return (exifOrCloseable as AutoCloseable).use {
                // Set up the image decoder to call our header decoded listener.
                val decodeSampled = Ref.BooleanRef()
                val bitmap = ImageDecoder.decodeBitmap(
                    source as ImageDecoder.Source,
                    HeaderDecodedListener(this, decodeSampled),
                )

                // isSampled copies the flag the listener wrote while decodeBitmap ran.
                DecodeResult(image = OptionsUtils.toImage(bitmap), isSampled = decodeSampled.element)
            }
        } finally {
            limiter.release()
        }
    }
}
