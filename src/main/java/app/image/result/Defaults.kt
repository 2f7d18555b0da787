/*
 * Groups the defaults an image request falls back to. These are the file system, the coroutine
 * contexts for the interceptor, fetcher and decoder stages, the memory, disk and network cache
 * policies, the placeholder, error and fallback painter factories, size resolution, scale,
 * precision and extras. DEFAULT is the shared baseline. As a plain class it writes equals,
 * hashCode and toString by hand over all fourteen fields, and all three must change together
 * whenever a field is added or removed.
 */
package app.image.result

import coil3.size.SizeResolver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class Defaults(
    val fileSystem: FileSystem,
    val interceptorCoroutineContext: CoroutineContext,
    val fetcherCoroutineContext: CoroutineContext,
    val decoderCoroutineContext: CoroutineContext,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val placeholderFactory: (ImageRequest.() -> Painter?),
    val errorFactory: (ImageRequest.() -> Painter?),
    val fallbackFactory: (ImageRequest.() -> Painter?),
    val sizeResolver: SizeResolver,
    val scale: Scale,
    val precision: PrecisionMode,
    val extras: Extras,
) {

    companion object {
        /**
         * Interceptors get EmptyCoroutineContext, which adds nothing to the context they run in,
         * while fetching and decoding use DefaultDispatcher. All three cache policies start
         * ENABLED, and all three painter factories are EmptyFactory.
         */
        val DEFAULT = Defaults(
            fileSystem = FileSystem.SYSTEM,
            interceptorCoroutineContext = EmptyCoroutineContext,
            fetcherCoroutineContext = DefaultDispatcher,
            decoderCoroutineContext = DefaultDispatcher,
            memoryCachePolicy = CachePolicy.ENABLED,
            diskCachePolicy = CachePolicy.ENABLED,
            networkCachePolicy = CachePolicy.ENABLED,
            placeholderFactory = EmptyFactory,
            errorFactory = EmptyFactory,
            fallbackFactory = EmptyFactory,
            sizeResolver = SizeResolver.c0,
            scale = Scale.FIT,
            precision = PrecisionMode.EXACT,
            extras = Extras.DEFAULT,
        )
    }

    /**
     * Compares field by field and stops at the first difference. A lambda compares by reference
     * unless its class defines equals, so two Defaults built with separately created lambdas of
     * the same body are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Defaults) return false

        if (fileSystem != other.fileSystem) return false
        if (interceptorCoroutineContext != other.interceptorCoroutineContext) return false
        if (fetcherCoroutineContext != other.fetcherCoroutineContext) return false
        if (decoderCoroutineContext != other.decoderCoroutineContext) return false
        if (memoryCachePolicy != other.memoryCachePolicy) return false
        if (diskCachePolicy != other.diskCachePolicy) return false
        if (networkCachePolicy != other.networkCachePolicy) return false
        if (placeholderFactory != other.placeholderFactory) return false
        if (errorFactory != other.errorFactory) return false
        if (fallbackFactory != other.fallbackFactory) return false
        if (sizeResolver != other.sizeResolver) return false
        if (scale != other.scale) return false
        if (precision != other.precision) return false
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals, in the same order, so objects that are equal get equal
        // hashes. Example: if the first three fields hash to a, b and c, the value so far is (31a
        // + b) * 31 + c.
        var result = fileSystem.hashCode()
        result = 31 * result + interceptorCoroutineContext.hashCode()
        result = 31 * result + fetcherCoroutineContext.hashCode()
        result = 31 * result + decoderCoroutineContext.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + placeholderFactory.hashCode()
        result = 31 * result + errorFactory.hashCode()
        result = 31 * result + fallbackFactory.hashCode()
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists every field as name=value in declaration order.
        return "Defaults(" +
            "fileSystem=$fileSystem, " +
            "interceptorCoroutineContext=$interceptorCoroutineContext, " +
            "fetcherCoroutineContext=$fetcherCoroutineContext, " +
            "decoderCoroutineContext=$decoderCoroutineContext, " +
            "memoryCachePolicy=$memoryCachePolicy, " +
            "diskCachePolicy=$diskCachePolicy, " +
            "networkCachePolicy=$networkCachePolicy, " +
            "placeholderFactory=$placeholderFactory, " +
            "errorFactory=$errorFactory, " +
            "fallbackFactory=$fallbackFactory, " +
            "sizeResolver=$sizeResolver, " +
            "scale=$scale, " +
            "precision=$precision, " +
            "extras=$extras" +
            ")"
    }
}
