/*
 * Composable content lambdas tied to one boolean MutableState, with kind choosing the body. Kind 0
 * draws an eye icon whose drawable follows the state and attaches a click callback that is created
 * once, stored through the composer and reused on later runs. Kinds 1 to 3 and any other value run
 * the same body, passing the state's current boolean to w0_2.a.a. Every body first checks the
 * change bits and otherwise calls composer.w().
 */
package ui;

import state.ComposeStateCallback;

import runtime.ComposerConstants;

import androidx.compose.foundation.a_2;
import androidx.compose.material3.J0_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.w0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.k_2;

import channel.ChannelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import compose.ComposeExtensions;

import sd.y_2;

public final class IconButtonContent implements Function2 {
    public final MutableState $isPasswordVisible$delegate;
    /**
     * Picks the branch in invoke; 0, 1, 2 and 3 have their own cases, and any other value goes to
     * the default, which matches cases 1 to 3.
     */
    public final int kind;

    public IconButtonContent(MutableState mutableState, int kind) {
        this.kind = kind;
        this.$isPasswordVisible$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body runs unless the low two bits of changed equal 2 and composer.t()
                // returns true; for example changed 6 (binary 110) has low bits 2, so composer.t()
                // decides, while changed 5 has low bits 1 and the body runs.
                if ((changed & 3) != 2 || !composer.t()) {
                    int iconRes;
                    // The open-eye drawable is used when the state is true and the closed-eye one
                    // otherwise; each branch passes its own key to composer.L, and both paths
                    // close with the composer.D() below.
                    if (((Boolean) this.$isPasswordVisible$delegate.getValue()).booleanValue()) {
                        composer.L(-657639206);
                        iconRes = R.drawable.eye_open_24;
                    } else {
                        composer.L(-657637380);
                        iconRes = R.drawable.eye_closed_24;
                    }
                    m0.c painter = ComposeExtensions.painterResource(iconRes, 0, composer);
                    composer.D();
                    k_2 modifierCompanion = k_2.a;
                    composer.L(5004770);
                    // Remembered click callback that toggles the visibility state
                    Object remembered = composer.g();
                    // The callback is built only when the stored object equals
                    // ComposerConstants.EMPTY and is then handed to composer.E; later runs that
                    // find a stored object reuse it instead of creating another.
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new ComposeStateCallback(this.$isPasswordVisible$delegate, 1);
                        composer.E(remembered);
                    }
                    Function0 onToggle = (Function0) remembered;
                    composer.D();
                    J0_2.a(painter, "", a_2.f(modifierCompanion, false, null, onToggle, 7), ChannelFactory.iconTint((c0_2) composer.x(f0_2.a), composer), composer, 48, 0);
                } else {
                    composer.w();
                }
                return y_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.t()) {
                    w0_2.a.a(0, 2, composer, null, ((Boolean) this.$isPasswordVisible$delegate.getValue()).booleanValue());
                } else {
                    composer.w();
                }
                return y_2.a;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.t()) {
                    w0_2.a.a(0, 2, composer, null, ((Boolean) this.$isPasswordVisible$delegate.getValue()).booleanValue());
                } else {
                    composer.w();
                }
                return y_2.a;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.t()) {
                    w0_2.a.a(0, 2, composer, null, ((Boolean) this.$isPasswordVisible$delegate.getValue()).booleanValue());
                } else {
                    composer.w();
                }
                return y_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.t()) {
                    w0_2.a.a(0, 2, composer, null, ((Boolean) this.$isPasswordVisible$delegate.getValue()).booleanValue());
                } else {
                    composer.w();
                }
                return y_2.a;
            }
        }
    }
}
