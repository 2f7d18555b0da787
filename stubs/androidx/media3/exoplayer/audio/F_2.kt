// Stand-in for the API outlines media3 uses around MediaCodec performance points (shrunk name
// androidx.media3.exoplayer.audio.F_2): d() is the 1280x720 at 60 fps reference point; k() has
// nothing to prepare on this API level.
package androidx.media3.exoplayer.audio

import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint

object F_2 {
    @JvmStatic
    fun k() {}

    @JvmStatic
    fun d(): PerformancePoint = PerformancePoint(1280, 720, 60)
}
