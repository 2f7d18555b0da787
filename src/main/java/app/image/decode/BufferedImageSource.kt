/*
 * Exposes an already opened BufferedSource as an ImageSource with no backing file. Every method
 * takes the same lock, and all but close refuse to work once closed.
 */
package app.image.decode

import coil3.decode.ImageSource
import kotlin.text.p_2
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer

internal class BufferedImageSource(
    private var _source: BufferedSource?,
    override val fileSystem: FileSystem,
    override val metadata: p_2?,
) : ImageSource {
    private var closed = false
    private val lock = Any()

    override fun close() {
        synchronized(lock) {
            closed = true
            _source?.let {
                // Runtime exceptions from closing propagate and checked ones are swallowed; closed
                // is already set in either case.
                try { it.close() } catch (e: RuntimeException) { throw e } catch (_: Exception) {}
            }
        }
    }

    override fun fileOrNull(): Path? {
        synchronized(lock) {
            check(!closed) { "closed" }
            // Always null, because this source never has a backing file.
            return null
        }
    }

    override fun source(): BufferedSource {
        synchronized(lock) {
            check(!closed) { "closed" }
            // There is no backing file, so a missing source cannot be reopened.
            val file: Path? = null
            return _source ?: fileSystem.source(file!!).buffer().also { _source = it }
        }
    }
}
