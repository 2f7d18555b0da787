/*
 * Holds every argument for one StopListItem call. When invoked with a Composer and an Integer, it
 * renders StopListItem with those arguments and returns Unit.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;

import app.model.product.UIModifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import app.lang.Unit;

public final class ComposableContent implements Function2 {

    public final int changedFlags;
    public final int count;
    public final int index;
    public final UIModifier item;
    public final String label;
    public final Function1 onChange;
    public final Function1 onClick;
    public final int style;

    public ComposableContent(UIModifier uiModifier, int i, int i2, int i3, String str, Function1 function1, Function1 function12, int i4) {
        this.item = uiModifier;
        this.index = i;
        this.count = i2;
        this.style = i3;
        this.label = str;
        this.onClick = function1;
        this.onChange = function12;
        this.changedFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored flags is set before they go to updateChangedFlags, so a
        // stored 4 becomes 5; the result is the last StopListItem argument.
        int i = ComposerHelpers.updateChangedFlags(this.changedFlags | 1);
        StopListItemKt.StopListItem(this.item, this.index, this.count, this.style, this.label, this.onClick, this.onChange, composer, i);
        return Unit.INSTANCE;
    }
}
