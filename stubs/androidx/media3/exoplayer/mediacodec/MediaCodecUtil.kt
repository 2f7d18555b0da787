// Stand-ins for media3 exoplayer.mediacodec's MediaCodecSelector (DEFAULT as b), MediaCodecInfo
// (shrunk n_2, d its platform capabilities), DecoderQueryException (shrunk w_2) and
// MediaCodecUtil.getDecoderInfos (shrunk y_2.f, a list whose d is its size): the platform's
// MediaCodecList is asked for the decoders of a format's MIME type.
package androidx.media3.exoplayer.mediacodec

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import androidx.media3.common.m_2

class MediaCodecSelector private constructor() {
    companion object {
        @JvmField
        val b = MediaCodecSelector()
    }
}

class n_2(@JvmField val a: String, @JvmField val d: MediaCodecInfo.CodecCapabilities)

class w_2(cause: Throwable) : Exception("Failed to query underlying media codecs", cause)

object y_2 {
    class Infos(private val items: List<n_2>) : AbstractList<n_2>() {
        @JvmField
        val d = items.size

        override val size get() = d

        override fun get(index: Int) = items[index]
    }

    @JvmStatic
    @Throws(w_2::class)
    fun f(selector: MediaCodecSelector, format: m_2, secure: Boolean, tunneling: Boolean): Infos {
        val mime = format.n ?: return Infos(emptyList())
        val infos = try {
            MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
        } catch (e: RuntimeException) {
            throw w_2(e)
        }
        return Infos(infos.filter { !it.isEncoder && it.supportedTypes.any { type -> type.equals(mime, true) } }
            .map { n_2(it.name, it.getCapabilitiesForType(mime)) }
            .filter { info ->
                (!secure || info.d.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback)) &&
                    (!tunneling || info.d.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback))
            })
    }
}
