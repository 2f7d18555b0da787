// Stand-in for okio's internal path parsing (toPath of a buffer's text); hands on to okio.
package pathparsing

import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath

object PathParsing {
    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
