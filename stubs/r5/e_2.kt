// Stand-in for Coil's SourceFetchResult (shrunk name e_2): a the fetched image source, b its MIME
// type when the server gave one, c where it came from.
package r5

import coil3.decode.ImageSource

class e_2(@JvmField val a: ImageSource, @JvmField val b: String?, @JvmField val c: Any?)
