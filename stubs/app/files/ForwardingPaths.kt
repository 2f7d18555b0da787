package app.files

/** Stand-in for okio's shrunk names onto the served okio: a path, and the forwarding file system that sees each path it hands back (onPathResult). */
typealias Path2 = okio.Path

typealias PathListener = okio.ForwardingFileSystem
