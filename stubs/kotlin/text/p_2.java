// Stand-in for statics the shrinker merged into kotlin.text.p_2: Compose foundation's
// rememberScrollState (i: initial, defaults mask, composer), Modifier.verticalScroll (l) and
// Modifier.horizontalScroll (e), forwarding to the Compose stand-in, and Ktor's Charset.name (d).
package kotlin.text;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.nio.charset.Charset;
import r.y0_2;

public final class p_2 {
    private p_2() {}

    public static y0_2 i(int initial, int defaults, Composer composer) {
        return ScrollKt.rememberScrollState((defaults & 1) != 0 ? 0 : initial);
    }

    /** verticalScroll(state, enabled) with its defaults mask (bit 1: enabled). */
    public static Modifier l(Modifier modifier, y0_2 state, boolean enabled, int defaults) {
        return ScrollKt.verticalScroll(modifier, state, (defaults & 2) != 0 || enabled);
    }

    public static Modifier e(Modifier modifier, y0_2 state) {
        return ScrollKt.horizontalScroll(modifier, state, true);
    }

    public static String d(Charset charset) {
        return charset.name();
    }
}
