// Stand-in for Ktor's InputStream-to-channel writer body (as transfer.TransferBlock): the block that
// io.ktor.utils.io.E_2.u runs, copying the stream into the writer's channel until it ends, then
// closing the stream.
package transfer

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writeFully
import java.io.InputStream

fun TransferBlock(source: InputStream, continuation: Any?): suspend WriterScope.() -> Unit = {
    source.use {
        val buffer = ByteArray(4096)
        while (true) {
            val read = it.read(buffer)
            if (read < 0) break
            channel.writeFully(buffer, 0, read)
        }
    }
}
