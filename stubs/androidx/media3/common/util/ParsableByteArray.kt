// Stand-in for media3's ParsableByteArray (shrunk name r_2), the members the code calls by their
// shrunk names: J setPosition, K skipBytes, a bytesLeft (and, as a property, the data), k readInt,
// x readUnsignedByte, i readBytes, A readUnsignedInt24, w readSynchSafeInt, z readUnsignedInt, G reset.
package androidx.media3.common.util

class r_2(@JvmField var data: ByteArray, @JvmField var limit: Int = data.size) {
    @JvmField
    var position = 0

    constructor(size: Int) : this(ByteArray(size))

    val a: ByteArray get() = data

    fun G(limit: Int) {
        if (data.size < limit) data = ByteArray(limit)
        position = 0
        this.limit = limit
    }

    fun A(): Int = (x() shl 16) or (x() shl 8) or x()

    fun w(): Int = (x() shl 21) or (x() shl 14) or (x() shl 7) or x()

    fun z(): Long = k().toLong() and 0xFFFFFFFFL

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
