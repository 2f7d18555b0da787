// Stand-in for a shrunk member of Ktor's ByteWriteChannel: a() is flushAndClose(); forwards to the served library.
package io.ktor.utils.io

suspend fun ByteWriteChannel.a() = flushAndClose()
