/*
 * Deferred composable call that replays one of two input composables with the arguments stored at
 * construction. The first constructor sets kind 0 and targets ChannelFactory.LabeledValueField
 * with a Modifier, while the second sets kind 1 and targets OrderCommentUtilsKt.OrderCommentField
 * with a hint string kept in the same Object field.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import channel.ChannelFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import app.order.comment.OrderCommentUtilsKt;

import sd.y_2;

public final class SwitchableComposable implements Function2 {
    /**
     * Holds the int value argument, not change flags, and both branches pass it as the value.
     */
    public final int $$changed;
    /**
     * Holds the caller's change flags; invoke sets bit 0 before
     * ComposerHelpers.updateChangedFlags, so a stored 0 goes in as 1.
     */
    public final int $$default;
    public final boolean $enabled;
    public final String $label;
    /**
     * Holds a Modifier for kind 0 or a hint String for kind 1; each branch casts it back to the
     * type its constructor stored.
     */
    public final Object $modifier;
    public final Function1 $onValueChange;
    public final int kind;

    public SwitchableComposable(String label, Function1 onValueChange, int value, Modifier modifier, boolean enabled, int changed) {
        this.kind = 0;
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$$changed = value;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$default = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = ComposerHelpers.updateChangedFlags(this.$$default | 1);
                Modifier modifier = (Modifier) this.$modifier;
                boolean enabled = this.$enabled;
                ChannelFactory.LabeledValueField(this.$label, this.$onValueChange, this.$$changed, modifier, enabled, composer, changedFlags);
                return y_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = ComposerHelpers.updateChangedFlags(this.$$default | 1);
                // The argument order differs from kind 0: the hint comes before enabled, and the
                // value is passed after it.
                OrderCommentUtilsKt.OrderCommentField(this.$label, this.$onValueChange, (String) this.$modifier, this.$enabled, this.$$changed, composer, changedFlags);
                return y_2.a;
            }
        }
    }

    public SwitchableComposable(String label, Function1 onValueChange, String hint, boolean enabled, int value, int changed) {
        this.kind = 1;
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$modifier = hint;
        this.$enabled = enabled;
        this.$$changed = value;
        this.$$default = changed;
    }
}
