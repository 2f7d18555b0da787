// Stand-in for Ktor's shrunk writer block (as transfer.TransferBlock): writes [source] into the
// writer's channel.
package transfer

import io.ktor.utils.io.WriterScope
import source.ContentSource

class TransferBlock(private val source: ContentSource, private val completion: Any?) : suspend (WriterScope) -> Unit {
    override suspend fun invoke(scope: WriterScope) = source.writeTo(scope.channel)
}
