// Stand-in for statics the shrinker merged into kotlin.text.n_2: Compose foundation's Image (b) and
// Coil's AsyncImage (a: model, content description, modifier, content scale), forwarding to the
// Compose stand-in.
package kotlin.text;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import coil3.compose.AsyncImageKt;

public final class n_2 {
    private n_2() {}

    public static void a(Object model, String contentDescription, Modifier modifier, ContentScale contentScale) {
        AsyncImageKt.AsyncImage(model, contentDescription, modifier, contentScale);
    }

    public static void b(m0.c painter, String contentDescription, Modifier modifier) {
        FoundationKt.Image(painter, contentDescription, modifier, Alignment.Companion.getCenter(), ContentScale.Companion.getFit());
    }
}
