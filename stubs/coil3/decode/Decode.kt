// Stand-ins for coil3.decode's Decoder (its result is the project's DecodeResult, so decode returns
// Any?; Factory carries the types of the project's pipeline, so it is only the type here),
// ImageSource (metadata likewise) and ExifOrientationStrategy.
package coil3.decode

import okio.BufferedSource
import okio.FileSystem
import okio.Path

interface Decoder {
    suspend fun decode(): Any?

    interface Factory
}

interface ImageSource : AutoCloseable {
    val fileSystem: FileSystem
    val metadata: Any?

    fun source(): BufferedSource

    fun fileOrNull(): Path?
}

fun interface ExifOrientationStrategy {
    fun supports(mimeType: String?, source: BufferedSource): Boolean
}
