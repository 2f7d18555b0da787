// Stand-in for Compose UI's AndroidParagraphIntrinsics (package paragraph): the font resolver a
// paragraph resolves its typefaces with, and the typefaces it resolved (null until one is).
package paragraph;

import androidx.compose.ui.text.font.FontFamily;
import L0.i_2;
import androidx.compose.ui.text.font.TypefaceResult;
import registry.ComponentLifecycleRegistry;

public class TextIntrinsics {
    public final Resolver fontResolver;
    public ComponentLifecycleRegistry typefaces;

    public TextIntrinsics(Resolver fontResolver) {
        this.fontResolver = fontResolver;
    }

    public interface Resolver {
        TypefaceResult resolve(FontFamily family, i_2 weight, int style, int synthesis);
    }
}
