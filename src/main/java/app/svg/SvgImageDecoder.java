/*
 * A coil Decoder holding an image source, request options and three flags (enabled, strict, lazy),
 * all fixed at construction. decode runs its work through CoroutineBuilders.withContext on context
 * f_2.a, wrapping a DispatchFunction of kind 2 bound to this decoder in a CoroutineBlock, and
 * passes the caller's continuation through.
 */
package app.svg;

import async.CoroutineBlock;
import async.CoroutineBuilders;

import coil3.decode.Decoder;
import coil3.decode.ImageSource;

import continuation.Continuation2;

import app.location.DispatchFunction;

import app.image.result.ImageRequestOptions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.f_2;

public final class SvgImageDecoder implements Decoder {
    public final ImageSource source;
    public final boolean enabled;
    public final boolean lazy;
    public final ImageRequestOptions options;
    public final boolean strict;

    public SvgImageDecoder(ImageSource imageSource, ImageRequestOptions imageRequestOptions, boolean enabled, boolean strict, boolean lazy) {
        this.source = imageSource;
        this.options = imageRequestOptions;
        this.enabled = enabled;
        this.strict = strict;
        this.lazy = lazy;
    }

    @Override // coil3.decode.Decoder
    public final Object decode(Continuation continuation) {
        return CoroutineBuilders.withContext(f_2.a, new CoroutineBlock(new DispatchFunction(2, this), null), (Continuation2) continuation);
    }
}
