/*
 * Compose content lambda that captures the arguments of one ButtonComposables.Button call and
 * replays them when invoked with a Composer and an int. The int passed in is not used; instead,
 * the stored flags are ORed with 1 and run through O.b_2.p before being handed on.
 */
package app.dishes.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sd.y_2;

public final class ButtonContent implements Function2 {
    public final long color;

    public final boolean enabled;

    public final int flags;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public final boolean selected;

    public final String text;

    public ButtonContent(String str, boolean z, boolean z2, long j, Function0 function0, Function0 function02, int i) {
        this.text = str;
        this.enabled = z;
        this.selected = z2;
        this.color = j;
        this.onClick = function0;
        this.onLongClick = function02;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be an Integer, not just any Number, or the cast throws ClassCastException.
        render((Composer) obj, ((Integer) obj2).intValue());
        return y_2.a;
    }

    private void render(Composer composer, int i) {
        ButtonComposables.Button(this.text, this.enabled, this.selected, this.color, this.onClick, this.onLongClick, composer, O.b_2.p(this.flags | 1));
    }
}
