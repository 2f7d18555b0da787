// Stand-in for coil3.size.SizeResolver: resolves the size to load at; ORIGINAL (shrunk name c0) asks
// for the image's own size.
package coil3.size

fun interface SizeResolver {
    suspend fun size(): Any

    companion object {
        @JvmField
        val ORIGINAL: SizeResolver = SizeResolver { "Original" }

        @JvmField
        val c0: SizeResolver = ORIGINAL
    }
}
