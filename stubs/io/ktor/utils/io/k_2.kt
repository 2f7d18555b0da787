// Stand-in for Ktor's ByteChannel (shrunk name io.ktor.utils.io.k_2): b() is isClosedForWrite, j(cause) is cancel(cause); forwards to the served library.
package io.ktor.utils.io

class k_2(val channel: ByteChannel) {
    fun b(): Boolean = channel.isClosedForWrite

    fun j(cause: Throwable?) = channel.cancel(cause)
}
