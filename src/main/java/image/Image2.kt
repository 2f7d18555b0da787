package image

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An image as the server sends it: its path or address. */
@Serializable(with = ImageSerializer::class)
data class Image2(val url: String) {
    fun url() = url
}

/** Reads and writes an [Image2] as the plain string the server uses. */
object ImageSerializer : KSerializer<Image2> {
    override val descriptor = PrimitiveSerialDescriptor("image.Image2", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder) = Image2(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: Image2) = encoder.encodeString(value.url)
}

/** The image the app shows. */
typealias Picture = picture.Picture
