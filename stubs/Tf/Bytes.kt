// okio's ByteString under the shrunk name l (bytes.Bytes, a served okio ByteString), and okio's
// range check (shrunk b_2.e: checkOffsetAndCount) onto okio.
package Tf

typealias l = bytes.Bytes

object b_2 {
    @JvmStatic
    fun e(size: Int, offset: Int, byteCount: Int) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}
