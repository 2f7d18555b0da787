/*
 * Captures the arguments of ApiRequestHelper.paddedButton, including an elevation float, and
 * replays them as a Function2 whose first argument is the Composer. Each invoke forwards every
 * field unchanged except changed, which gets bit 0 set and goes through changedFlags. It then
 * returns Unit.
 */
package app.ui.controls;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import base.Unit;

import support.ApiRequestHelper;

public final class PaddedComposable implements Function2 {

    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean checked;
    public final boolean enabled;
    public final PaddingValues padding;
    public final androidx.compose.material3.F_2 colors;
    public final int changed;
    /**
     * Passed last, after the adjusted change bits, with no change of its own.
     */
    public final int changedMask;
    public final String text;
    public final Function2 content;
    /**
     * Sits between enabled and padding, matching its position in the paddedButton call.
     */
    public final float elevation;

    public PaddedComposable(Modifier modifier, Function0 onClick, String text, boolean checked, boolean enabled, float elevation, PaddingValues padding, androidx.compose.material3.F_2 colors, Function2 content, int changed, int changedMask) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.text = text;
        this.checked = checked;
        this.enabled = enabled;
        this.elevation = elevation;
        this.padding = padding;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored; for example, changed 4 becomes 5 before
        // changedFlags.
        int updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
        ApiRequestHelper.paddedButton(this.modifier, this.onClick, this.text, this.checked, this.enabled, this.elevation, this.padding, this.colors, this.content, composer, updatedFlags, this.changedMask);
        return Unit.INSTANCE;
    }
}
