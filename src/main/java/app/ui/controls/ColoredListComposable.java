/*
 * Packages the arguments of a ColoredListRows.ColoredList call as a Function2: given a Composer,
 * it calls ColoredList with every stored field and returns Unit. Only changed is altered on the
 * way; changedMask and all other values pass through as given.
 */
package app.ui.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import base.Unit;

import text.FontStyleValue;

public final class ColoredListComposable implements Function2 {

    public final Modifier modifier;
    public final Integer id;
    public final List list;
    /**
     * Change bits from the caller; invoke ORs in bit 0 and passes the result through
     * ComposerHelpers.changedFlags before each call.
     */
    public final int changed;
    /**
     * Handed to ColoredList as its last argument as is, without the bit adjustment applied to
     * changed.
     */
    public final int changedMask;
    public final List items;
    public final Function1 onSelect;
    public final long color1;
    public final long color2;
    public final FontStyleValue brush;

    public ColoredListComposable(Modifier modifier, Integer id, List list, List items, Function1 onSelect, long color1, long color2, FontStyleValue brush, int changed, int changedMask) {
        this.modifier = modifier;
        this.id = id;
        this.list = list;
        this.items = items;
        this.onSelect = onSelect;
        this.color1 = color1;
        this.color2 = color2;
        this.brush = brush;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        // For example, changed 0b100 becomes 0b101 before changedFlags; the second invoke argument
        // is ignored.
        int updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
        ColoredListRows.ColoredList(this.modifier, this.id, this.list, this.items, this.onSelect, this.color1, this.color2, this.brush, composer, updatedFlags, this.changedMask);
        return Unit.INSTANCE;
    }
}
