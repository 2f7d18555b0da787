// Stand-in for media3's SampleStream under its shrunk member names: c maybeThrowError, e skipData,
// f readData (into a decoder input buffer), isReady.
package androidx.media3.exoplayer.source

interface SampleStream {
    fun c()

    fun e(positionUs: Long): Int

    fun f(formatHolder: androidx.fragment.app.F_2, buffer: androidx.media3.decoder.c, flags: Int): Int

    fun isReady(): Boolean
}
