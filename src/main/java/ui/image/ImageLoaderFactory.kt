/*
 * Lazily builds one of two values chosen by kind. Kind 0 goes through f_2 with a 0.25 fraction of
 * the context. Any other kind builds a disk cache in cacheDir/image_cache with maxSizePercent
 * 0.05.
 */
package ui.image

import android.content.Context
import app.diagnostics.DiagnosticsHelper
import cache.DiskCacheBuilder
import com.google.gson.internal.f_2

class ImageLoaderFactory(
    val context: Context,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Every kind other than 0, not just 1, gets the disk cache.
     */
    override fun invoke(): Any? = when (this.kind) {
        0 -> f_2(15, false).let { builder ->
            builder.r(0.25, this.context)
            builder.p()
        }
        else -> {
            DiskCacheBuilder().let { builder: DiskCacheBuilder ->
                builder.directory = DiagnosticsHelper.fromFile(this.context.cacheDir.resolve("image_cache"))
                builder.maxSizePercent = 0.05
                builder.build()
            }
        }
    }
}
