// Stand-in for Okio's BufferedSink (shrunk ie.a_2): t(source, offset, byteCount) writes bytes.
package ie

interface a_2 {
    fun t(source: ByteArray, offset: Int, byteCount: Int): a_2
}
