/*
 * Holds the arguments of BackTopBar.content and calls it with them whenever it is invoked as a
 * Function2 whose first argument is a Composer.
 */
package app.ui.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bars.BackTopBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import base.Unit;

public final class SizedComposable implements Function2 {

    public final Modifier modifier;
    public final Function0 onClick;
    public final int index;
    public final float size;
    /**
     * Change bits; each invoke sets bit 0 before changedFlags, so 2 becomes 3.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the final argument.
     */
    public final int changedMask;
    /**
     * A long passed to BackTopBar.content right after size.
     */
    public final long seed;

    public SizedComposable(Modifier modifier, Function0 onClick, float size, long seed, int index, int changed, int changedMask) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.size = size;
        this.seed = seed;
        this.index = index;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        // The second invoke argument is unused.
        Composer composer = (Composer) obj;
        int updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
        BackTopBar.content(this.modifier, this.onClick, this.size, this.seed, this.index, composer, updatedFlags, this.changedMask);
        return Unit.INSTANCE;
    }
}
