// Stand-ins for okio's Path and Buffer under the names the path helpers use.
package paths

typealias Path2 = okio.Path

typealias TextBuffer = okio.Buffer
