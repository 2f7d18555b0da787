// Stand-in for Coil's image request (package app.image.result, where the project's copy of Coil
// keeps it): a request's data and cache policies, the listener told of its end, and its builder;
// transitionFactoryKey is the extras key of the transition factory; ImageRequestOptions (Coil's
// Options) what a decoder is handed: the context it loads in. Nothing is loaded here.
package app.image.result

import android.content.Context

enum class CachePolicy { ENABLED, READ_ONLY, WRITE_ONLY, DISABLED }

class ImageRequest(
    val context: Context,
    val data: Any?,
    val diskCachePolicy: CachePolicy,
    val memoryCachePolicy: CachePolicy,
    val listener: Listener?,
) {
    interface Listener {
        fun onSuccess(request: ImageRequest) {}

        fun onError(request: ImageRequest, throwable: Throwable) {}
    }
}

class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var diskCachePolicy: CachePolicy = CachePolicy.ENABLED
    var memoryCachePolicy: CachePolicy = CachePolicy.ENABLED
    var listener: ImageRequest.Listener? = null

    fun build() = ImageRequest(context, data, diskCachePolicy, memoryCachePolicy, listener)
}

val transitionFactoryKey = Any()

class ImageRequestOptions(val context: Context)
