/*
 * Shows a remote image with rounded corners and a themed placeholder, and retries after failed
 * loads. The request's listener is given the shared error state. A LaunchedEffect keyed on that
 * state calls retryCoroutine, which counts an attempt and clears the error after a delay. The
 * loader is remembered per context, while the request is rebuilt on every recomposition.
 */
package ui.image

import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.image.listener.AutofillContext
import app.image.result.CachePolicy
import app.image.result.ImageRequestBuilder
import app.image.result.transitionFactoryKey
import app.svg.MagicBytesDecoderFactory
import app.ui.image.AsyncImageContent
import app.util2.toUnmodifiableList
import coil3.transition.a_2
import com.google.crypto.tink.internal.u_2
import components.ComponentSet
import components.ExtrasBuilder
import components.FactoryEntry
import modifiers.clip
import shape.roundedCorners
import theme.placeholderColor

@Composable
fun AsyncImage(
    url: String,
    contentDescription: String,
    modifier: Modifier,
    scale: ContentScale = ContentScale.Fit,
    attemptLimit: Int = 3,
    delayMillis: Long = 1000L,
) {
    val context = LocalContext.current

    // Only retryCoroutine increments this, so the attempt limit counts across the whole remembered
    // lifetime, not per URL.
    val attemptCount = remember { mutableIntStateOf(0) }
    val error = remember { mutableStateOf<Exception?>(null) }

    // Keyed on context, so the loader setup below runs again only when the context changes. The
    // result of c() is what gets passed as imageLoader.
    val loader = remember(context) {
        u_2(context).apply {
            val decoderFactories = ArrayList<Any>()
            // The magic-bytes decoder factory is the only entry in the one non-empty list of the
            // ComponentSet. The other four lists are empty.
            decoderFactories.add(FactoryEntry(MagicBytesDecoderFactory(), 0))
            e = ComponentSet(
                toUnmodifiableList(ArrayList<Any>()),
                toUnmodifiableList(ArrayList<Any>()),
                toUnmodifiableList(ArrayList<Any>()),
                toUnmodifiableList(ArrayList<Any>()),
                toUnmodifiableList(decoderFactories),
            )
            // lazy defers ImageLoaderFactory.invoke until first access. Kinds 0 and 1 select its
            // two branches.
            c_2 = lazy(ImageLoaderFactory(context, 0))
            d_2 = lazy(ImageLoaderFactory(context, 1))
            (f as ExtrasBuilder).map[transitionFactoryKey] = a_2()
        }.c()
    }

    // The effect restarts on every change of error.value, including the change back to null. With
    // null, retryCoroutine returns at once.
    LaunchedEffect(key1 = error.value) {
        retryCoroutine(error, attemptLimit, delayMillis, attemptCount)
    }

    val color = f0_2.a.current.placeholderColor()
    // Remembered without a key, so a later change of placeholder color does not replace the
    // painter.
    val placeholder = remember { PlaceholderPainter(color) }

    AsyncImageContent(
        contentDescription = contentDescription,
        imageLoader = loader,
        imageRequest = ImageRequestBuilder(context).apply {
            data = url
            diskCachePolicy = CachePolicy.ENABLED
            memoryCachePolicy = CachePolicy.ENABLED
            // The listener holds the same error state that keys the effect above.
            listener = AutofillContext(error)
        }.build(),
        modifier = modifier.clip(roundedCorners(8)),
        placeholder = placeholder,
        transient = placeholder,
        contentScale = scale,
    )
}
