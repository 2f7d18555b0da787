// Stand-ins for coil3.util's FetcherServiceLoaderTarget and DecoderServiceLoaderTarget: what
// ServiceLoader finds to add fetchers and decoders, with their priority.
package coil3.util

import coil3.decode.Decoder
import coil3.fetch.Fetcher
import kotlin.reflect.KClass

interface FetcherServiceLoaderTarget<T : Any> {
    fun factory(): Fetcher.Factory<T>?

    fun type(): KClass<T>?

    fun priority(): Int = 0
}

interface DecoderServiceLoaderTarget {
    fun factory(): Decoder.Factory?

    fun priority(): Int = 0
}
