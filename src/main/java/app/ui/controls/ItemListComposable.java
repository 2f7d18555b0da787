/*
 * Wraps a call to ItemListRows.ItemList as a Function2: each invoke casts its first argument to
 * Composer and replays the stored modifier, index, items, onSelect and both colors.
 */
package app.ui.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import base.Unit;

public final class ItemListComposable implements Function2 {

    public final Modifier modifier;
    public final int index;
    public final Function1 onSelect;
    public final long color1;
    /**
     * Change bits from the caller; invoke sets bit 0 on them and runs them through
     * ComposerHelpers.changedFlags on every call, so 6 becomes 7 first.
     */
    public final int changed;
    public final long color2;
    public final ArrayList items;

    public ItemListComposable(Modifier modifier, int index, ArrayList items, Function1 onSelect, long color1, long color2, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.items = items;
        this.onSelect = onSelect;
        this.color1 = color1;
        this.color2 = color2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        int updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
        ItemListRows.ItemList(this.modifier, this.index, this.items, this.onSelect, this.color1, this.color2, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
