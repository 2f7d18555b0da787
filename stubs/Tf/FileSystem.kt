// Stand-in for okio's FileSystem under its shrunk name (Tf.FileSystem): SYSTEM_TEMPORARY_DIRECTORY
// is the served okio's, and its k(child) is okio's Path.resolve (path / child).
package Tf

object FileSystem {
    val SYSTEM_TEMPORARY_DIRECTORY: Directory get() = Directory(okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY)

    class Directory(private val path: okio.Path) {
        fun k(child: String): okio.Path = path / child
    }
}
