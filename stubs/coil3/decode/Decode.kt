// Stand-ins for coil3.decode's Decoder (its result is the project's DecodeResult, so decode returns
// Any?; Factory's create takes the fetch result and options under their shrunk names, r5.e_2 and
// A5.l, and gives a decoder or null when the data is not its kind),
// ImageSource (metadata likewise) and ExifOrientationStrategy.
package coil3.decode

import okio.BufferedSource
import okio.FileSystem
import okio.Path

interface Decoder {
    suspend fun decode(): Any?

    interface Factory {
        fun create(result: r5.e_2, options: A5.l): Decoder?
    }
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
