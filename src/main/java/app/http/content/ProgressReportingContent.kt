/*
 * Wraps any Ktor OutgoingContent as a read-channel body and reports bytes to a progress listener
 * as they are read. Length, type and headers come straight from the wrapped content. readFrom
 * turns the delegate into a ByteReadChannel and passes it through Ktor's observable wrapper, which
 * is bound to the call's Job.
 */
package app.http.content

import io.ktor.client.content.ProgressListener
import io.ktor.client.content.observable
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

class ProgressReportingContent(
    val delegate: OutgoingContent,
    val callContext: Job,
    val progressListener: ProgressListener?
) : OutgoingContent.ReadChannelContent() {

    /**
     * Built anew on each access, so every readFrom call wraps a fresh channel.
     */
    private val channel: ByteReadChannel get() = when (delegate) {
        is OutgoingContent.ByteArrayContent -> ByteReadChannel(delegate.bytes())
        is OutgoingContent.NoContent -> ByteReadChannel.Empty
        is OutgoingContent.ReadChannelContent -> delegate.readFrom()
        is OutgoingContent.WriteChannelContent -> GlobalScope.writer(callContext) {
            // The writer coroutine runs in callContext and fills the channel that readFrom later
            // drains.
            delegate.writeTo(channel)
        }.channel
        else -> throw NoWhenBranchMatchedException()
    }

    override val contentLength: Long?
        get() = delegate.contentLength

    override val contentType: ContentType?
        get() = delegate.contentType

    override val headers: Headers
        get() = delegate.headers

    override fun readFrom(): ByteReadChannel {
        return channel.observable(callContext, delegate.contentLength, progressListener)
    }
}
