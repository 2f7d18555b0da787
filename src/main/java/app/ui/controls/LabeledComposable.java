/*
 * Serves two composable calls from one Function2 class, chosen by kind. Each constructor overload
 * fixes kind, 0 for CounterRows.CounterControl or 1 for ApiRequestHelper.labeledAction. The
 * content field carries the value that differs per kind, and invoke casts it back to match. Both
 * paths adjust the change bits the same way and return Unit.
 */
package app.ui.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import base.Unit;

import support.ApiRequestHelper;

public final class LabeledComposable implements Function2 {

    /**
     * Set only by whichever constructor overload is used; callers never pass it in.
     */
    public final int kind;
    public final String label;
    public final int changed;
    // A Modifier for kind 0, a String for kind 1.
    public final Object content;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final float width;

    /**
     * Kind 0 stores the modifier in content; onPrimary and onSecondary become CounterControl's two
     * callbacks.
     */
    public LabeledComposable(Modifier modifier, Function0 onPrimary, Function0 onSecondary, float width, String label, int changed) {
        this.kind = 0;
        this.content = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.width = width;
        this.label = label;
        this.changed = changed;
    }

    /**
     * Kind 1 stores text in content and maps onClick and onLongClick onto onPrimary and
     * onSecondary.
     */
    public LabeledComposable(String label, String text, float width, Function0 onClick, Function0 onLongClick, int changed) {
        this.kind = 1;
        this.label = label;
        this.content = text;
        this.width = width;
        this.onPrimary = onClick;
        this.onSecondary = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer;
        int updatedFlags;
        switch (this.kind) {
            case 0: {
                composer = (Composer) obj;
                updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
                CounterRows.CounterControl((Modifier) this.content, this.onPrimary, this.onSecondary, this.width, this.label, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, and the constructors only ever produce 1, so the
            // String cast matches what that overload stored.
            default: {
                composer = (Composer) obj;
                updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
                ApiRequestHelper.labeledAction(this.label, (String) this.content, this.width, this.onPrimary, this.onSecondary, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
