// Stand-in for media3's DecoderInputBuffer (shrunk name c): b its flags.
package androidx.media3.decoder

open class c {
    @JvmField var b: Int = 0
}
