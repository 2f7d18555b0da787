/*
 * Forwards a modifier, a float, a no-argument action and change bits to one of two composable
 * functions, chosen by kind. invoke casts the first argument to Composer and prepares the flags
 * and locals once before the switch, so both branches share them.
 */
package app.ui.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import base.Unit;

public final class ModifierFloatAction implements Function2 {

    public final Modifier modifier;
    public final int kind;
    public final Function0 action;
    public final float amount;
    /**
     * Change bits from the caller; bit 0 is set before they go through changedFlags on each
     * invoke, so 2 becomes 3.
     */
    public final int changed;

    public ModifierFloatAction(Modifier modifier, float amount, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.amount = amount;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
        float amount = this.amount;
        Function0 action = this.action;
        switch(i) {
            case 0: {
                com.google.android.gms.internal.mlkit_vision_barcode.u_2.i(this.modifier, amount, action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Every kind except 0 takes this branch.
            default: {
                com.google.crypto.tink.internal.v_2.j(this.modifier, amount, action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
