// Stand-in for media3's ParsableByteArray (shrunk name r_2), the members the code calls by their
// shrunk names: J setPosition, K skipBytes, a bytesLeft, k readInt, x readUnsignedByte, i readBytes.
package androidx.media3.common.util

class r_2(@JvmField var data: ByteArray, @JvmField var limit: Int = data.size) {
    @JvmField
    var position = 0

    fun J(position: Int) {
        require(position in 0..limit)
        this.position = position
    }

    fun K(bytes: Int) = J(position + bytes)

    fun a(): Int = limit - position

    fun x(): Int = data[position++].toInt() and 0xFF

    fun k(): Int = (x() shl 24) or (x() shl 16) or (x() shl 8) or x()

    fun i(buffer: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, buffer, offset, length)
        position += length
    }
}
