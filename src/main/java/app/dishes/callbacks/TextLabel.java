/*
 * Compose content lambda that draws one text label at size 14 through j3_2.b, using enabledText
 * when enabled is true and disabledText otherwise. invoke casts its arguments to a Composer and a
 * Number and passes them to render. All three kind branches run the same code, so kind does not
 * change the output.
 */
package app.dishes.callbacks;

import androidx.compose.material3.j3_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import sd.y_2;

public final class TextLabel implements Function2 {
    public final String disabledText;

    public final boolean enabled;

    public final String enabledText;

    public final int kind;

    /**
     * Parameter order differs from field order: the first string is the enabled text and the last
     * is the disabled one. For example, new TextLabel("On", 0, false, "Off") shows "Off".
     */
    public TextLabel(String str, int i, boolean z, String str2) {
        this.kind = i;
        this.enabledText = str;
        this.enabled = z;
        this.disabledText = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return y_2.a;
    }

    private void render(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // When the low two bits of i equal 2 and composer.t() returns true, composer.w()
                // is called and nothing is drawn; otherwise the label is emitted.
                if ((i & 3) == 2 && composer.t()) {
                    composer.w();
                } else {
                    String str = this.enabled ? this.enabledText : this.disabledText;
                    j3_2.b(str, null, 0L, r0.c.z(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    break;
                }
                break;
            case 1:
                if ((i & 3) == 2 && composer.t()) {
                    composer.w();
                } else {
                    String str2 = this.enabled ? this.enabledText : this.disabledText;
                    j3_2.b(str2, null, 0L, r0.c.z(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    break;
                }
                break;
            default:
                if ((i & 3) == 2 && composer.t()) {
                    composer.w();
                } else {
                    String str3 = this.enabled ? this.enabledText : this.disabledText;
                    j3_2.b(str3, null, 0L, r0.c.z(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    break;
                }
                break;
        }
    }
}
