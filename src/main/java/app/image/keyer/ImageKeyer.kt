/*
 * Computes a Coil cache key string for an ImageUri, branching on the constructor mode. Modes 0 and
 * 1 return null when the URI does not qualify, and the other mode always returns the URI's string.
 */
package app.image.keyer

import app.image.bitmap.BitmapConfigs
import app.image.path.FilePath
import app.image.paths.PathFactory
import app.image.result.ImageRequestOptions
import app.image.result.OptionKeys
import app.image.uri.ImageUri
import app.image.uri.ImageUris
import coil3.key.Keyer
import kotlin.collections.n_2

/**
 * Builds cache keys for URIs: mode 0 keys Android resources by night mode, mode 1 keys files
 * by their size, any other mode uses the URI string itself.
 */
class ImageKeyer(private val mode: Int) : Keyer<Any> {

    override fun key(data: Any, options: ImageRequestOptions): String? {
        var key: String? = null
        when (mode) {
            0 -> {
                // Every mode casts data to ImageUri, so any other data type throws
                // ClassCastException.
                val uri = data as ImageUri
                if (uri.scheme == "android.resource") {
                    val uriText = uri.toString()
                    val configuration = options.context.resources.configuration
                    val validConfigs = BitmapConfigs.validConfigs
                    // Only the bits under 0x30 of uiMode are kept, so a uiMode of 0x21 keeps 0x20
                    // and yields a key ending in ":32".
                    key = uriText + ":" + (configuration.uiMode and 0x30)
                }
                return key
            }
            1 -> {
                val uri = data as ImageUri
                val scheme = uri.scheme
                // A null scheme counts as a plain file path, and a URI without a path gets no key.
                if ((scheme == null || scheme == "file") && uri.path != null) {
                    val validConfigs = BitmapConfigs.validConfigs
                    // File URIs whose segment check gives "android_asset" are skipped, and the
                    // includeFileMetadata extra must be true; a non-Boolean value makes the cast
                    // throw.
                    if ((uri.scheme != "file" || n_2.t0(ImageUris.pathSegments(uri)) != "android_asset") &&
                        ImageUris.extra(options, OptionKeys.includeFileMetadata) as Boolean
                    ) {
                        val filePath = ImageUris.filePath(uri)
                        if (filePath != null) {
                            val separator = FilePath.separator
                            val path = PathFactory.toPath(filePath, false)
                            val size = options.fileSystem.metadata(path).size
                            key = "$uri-$size"
                        }
                    }
                }
                return key
            }
            else -> return (data as ImageUri).uriString
        }
    }
}
