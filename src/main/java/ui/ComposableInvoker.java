/*
 * Deferred composable call that replays one of two text-field composables with the arguments
 * captured at construction. The constructor used sets kind: the first stores arguments for
 * BaseMetadataDecoder.OutlinedTextFieldWithLabel (kind 0), and the second stores arguments for
 * ReferralInputFieldKt.LabeledTextField (kind 1). Both shapes share the same fields, so in kind 1
 * the interaction-source and leading-icon fields hold plain strings.
 */
package ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import app.compat.BaseMetadataDecoder;

import app.ui.referral.ReferralInputFieldKt;

import sd.y_2;

public final class ComposableInvoker implements Function2 {
    /**
     * Change flags captured from the caller; invoke sets bit 0 before passing them through
     * ComposerHelpers.updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int $$changed;
    public final boolean $enabled;
    public final Object $interactionSource;
    public final String $label;
    public final Object $leadingIcon;
    public final Modifier $modifier;
    public final Function1 $onPhoneNumberChanged;
    public final String $phoneNumber;
    /**
     * Set to 0 or 1 by the constructor and used to pick the branch in invoke; any value other than
     * 0 takes the default branch.
     */
    public final int kind;

    public ComposableInvoker(String label, String phoneNumber, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Function1 onPhoneNumberChanged, Function1 leadingIcon, int changed) {
        this.kind = 0;
        this.$label = label;
        this.$phoneNumber = phoneNumber;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$onPhoneNumberChanged = onPhoneNumberChanged;
        this.$leadingIcon = leadingIcon;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                BaseMetadataDecoder.OutlinedTextFieldWithLabel(this.$label, this.$phoneNumber, this.$modifier, this.$enabled, (MutableInteractionSource) this.$interactionSource, this.$onPhoneNumberChanged, (Function1) this.$leadingIcon, composer, changedFlags);
                return y_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                // The arguments go out in a different order than in kind 0, and both Object fields
                // are cast to String, which works only because the second constructor stored
                // strings there.
                ReferralInputFieldKt.LabeledTextField(this.$modifier, this.$label, this.$phoneNumber, (String) this.$interactionSource, this.$enabled, (String) this.$leadingIcon, this.$onPhoneNumberChanged, composer, changedFlags);
                return y_2.a;
            }
        }
    }

    public ComposableInvoker(Modifier modifier, String label, String phoneNumber, String extraText, boolean enabled, String trailingText, Function1 onPhoneNumberChanged, int changed) {
        this.kind = 1;
        this.$modifier = modifier;
        this.$label = label;
        this.$phoneNumber = phoneNumber;
        // extraText and trailingText reuse the Object fields typed for the first shape; the
        // default branch of invoke casts them back to String.
        this.$interactionSource = extraText;
        this.$enabled = enabled;
        this.$leadingIcon = trailingText;
        this.$onPhoneNumberChanged = onPhoneNumberChanged;
        this.$$changed = changed;
    }
}
