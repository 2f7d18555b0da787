/*
 * Composable lambda that feeds one string from the LoginComponent's texts to j3_2.b: kind 0 uses
 * the title, and any other kind uses the subtitle. The heading font and style g of the object that
 * composer.x(B3_2.a) returns go along with the string. When the check below fails, composer.w() is
 * called instead, and Unit is returned either way.
 */
package app.cabinet.ui;

import androidx.compose.material3.B3_2;
import androidx.compose.material3.j3_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.T_2;

import app.auth.LoginComponent;

import fonts.FontStyleValue;

import kotlin.jvm.functions.Function2;

import stdlib.Unit;

public final class SmsTextComposable implements Function2 {
    public final int kind;
    public final LoginComponent state;

    public SmsTextComposable(LoginComponent state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    T_2 style;
                    Composer composer = (Composer) obj;
                    // Only the low two bits of the second argument are tested. When they equal 2
                    // (for example 6, since 6 & 3 = 2), composer.t() decides. Any other value,
                    // such as 1 (1 & 3 = 1), takes this branch without consulting the composer.
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
                        String str = this.state.texts.title;
                        style = ((z3_2) composer.x(B3_2.a)).g;
                        j3_2.b(str, null, 0L, 0L, null, FontStyleValue.heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65502);
                    } else {
                        composer.w();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    T_2 style;
                    Composer composer = (Composer) obj;
                    // Same test as the title branch; only the string read from texts differs.
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
                        String str = this.state.texts.subtitle;
                        style = ((z3_2) composer.x(B3_2.a)).g;
                        j3_2.b(str, null, 0L, 0L, null, FontStyleValue.heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65502);
                    } else {
                        composer.w();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
