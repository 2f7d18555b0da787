/*
 * Decides whether a fetched image goes to SvgImageDecoder, passing the three flags through, or
 * returns null.
 */
package app.svg

import coil3.decode.Decoder

internal class MagicBytesDecoderFactory(
    private val decodeAnimatedImages: Boolean,
    private val decodeVideoFrames: Boolean,
    private val decodeSvg: Boolean,
) : Decoder.Factory {

    /**
     * The defaults turn on animated images and video frames but pass decodeSvg as false.
     */
    constructor() : this(
        decodeAnimatedImages = true,
        decodeVideoFrames = true,
        decodeSvg = false,
    )

    override fun create(
        result: r5.e_2,
        options: A5.l
    ): Decoder? {
        // Проверяем сначала mimeType (если сервер указал), если не указал - проверяем magic bytes
        val isSvg = if (result.b == "image/svg+xml") {
            true
        } else {
            // Если mimeType не указан или не image/svg+xml, читаем magic bytes
            val source = result.a.source()
            // Without the leading bytes from SvgConstants.tagStart the data is rejected at once,
            // before any search.
            if (!source.rangeEquals(0, SvgConstants.tagStart)) {
                return null
            }
            // Search the first 1024 bytes for svgTagStart
            val bytes = SvgConstants.svgTagStart
            require(bytes.size > 0) { "bytes is empty" }
            val firstByte = bytes[0]
            // For a 4-byte pattern toIndex is 1020, so every match checked lies within the first
            // 1024 bytes.
            val toIndex = 1024L - bytes.size
            var fromIndex = 0L
            var index = -1L
            while (true) {
                if (fromIndex >= toIndex) {
                    index = -1L
                    break
                }
                // Each pass finds the next first byte and tests the full pattern there; on a
                // mismatch it resumes one byte later.
                index = source.indexOf(firstByte, fromIndex, toIndex)
                if (index == -1L || source.rangeEquals(index, bytes)) {
                    break
                }
                fromIndex = index + 1L
            }
            index != -1L
        }

        if (!isSvg) return null

        return SvgImageDecoder(
            result.a,
            options,
            decodeAnimatedImages,
            decodeVideoFrames,
            decodeSvg
        )
    }
}
