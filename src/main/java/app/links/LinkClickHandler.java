/*
 * Click callback over annotated text that takes a character offset. It queries annotations tagged
 * "url", passing the offset as both bounds, picks one through n_2.t0 and opens its string value
 * with the UriHandler. Both kinds run the same steps and always return Unit.
 */
package app.links;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.e_2;
import androidx.compose.ui.text.g_2;

import app.lang.Unit;

import kotlin.collections.n_2;
import kotlin.jvm.functions.Function1;

public final class LinkClickHandler implements Function1 {

    public final g_2 annotatedText;
    public final UriHandler uriHandler;
    public final int kind;

    public LinkClickHandler(g_2 annotatedText, UriHandler uriHandler, int kind) {
        this.kind = kind;
        this.annotatedText = annotatedText;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be an Integer offset; anything else fails the cast.
        int intValue = (Integer) obj;
        switch (kind) {
            case 0: {
                e_2 range = (e_2) n_2.t0(this.annotatedText.b("url", intValue, intValue));
                // When no url annotation matches the offset the lookup yields null, and the click
                // does nothing.
                if (range != null) {
                    this.uriHandler.openUri((String) range.a);
                }
                return Unit.INSTANCE;
            }
            default: {
                e_2 range = (e_2) n_2.t0(this.annotatedText.b("url", intValue, intValue));
                if (range != null) {
                    this.uriHandler.openUri((String) range.a);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
