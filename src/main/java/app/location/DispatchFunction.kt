package app.location

import app.image.decode.DecodeResult
import app.svg.SvgImage
import app.svg.SvgImageDecoder
import com.bumptech.glide.load.engine.cache.j_2
import com.caverock.androidsvg.E0_2

/**
 * The blocking work the image decoders hand to a coroutine, by [kind]; kind 2 decodes an SVG: the
 * document is parsed from the decoder's source and drawn at its own size (its width and height,
 * else its view box, else 512 by 512).
 */
class DispatchFunction(
    @Suppress("unused") private val kind: Int,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        val decoder = target as SvgImageDecoder
        val document = decoder.source.source().inputStream().use { E0_2.parse(it) }
        val root = document.a
        val width = root?.r?.value ?: root?.o?.d ?: 512f
        val height = root?.s?.value ?: root?.o?.e ?: 512f
        val renderOptions = j_2(5)
        return DecodeResult(SvgImage(document, renderOptions, width.toInt(), height.toInt()), true)
    }
}
