/*
 * Replays a QuantityRows.QuantityStepper call with the stored modifier, index, enabled flag, two
 * callbacks and flags whenever it is invoked as a Function2 with a Composer.
 */
package app.ui.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import base.Unit;

public final class ToggleComposable implements Function2 {

    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Passed to QuantityStepper as is; unlike changed, it gets no bit adjustment.
     */
    public final int flags;
    public final boolean enabled;
    public final Function0 onSelect;
    public final int index;
    /**
     * invoke sets bit 0 and passes these through changedFlags, so 8 becomes 9.
     */
    public final int changed;

    public ToggleComposable(Modifier modifier, int index, boolean enabled, Function0 onClick, Function0 onSelect, int flags, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flagsArg) {
        Composer composer = (Composer) obj;
        int updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
        QuantityRows.QuantityStepper(this.modifier, this.index, this.enabled, this.onClick, this.onSelect, this.flags, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
