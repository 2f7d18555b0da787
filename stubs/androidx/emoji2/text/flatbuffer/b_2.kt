// Stand-in for emoji2's flatbuffer Table (shrunk name b_2, the MetadataList root): a its position in
// the buffer, b its vtable start, c its vtable size, d the buffer.
package androidx.emoji2.text.flatbuffer

import java.nio.ByteBuffer

open class b_2 {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d: ByteBuffer? = null
}
