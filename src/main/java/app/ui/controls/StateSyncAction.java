/*
 * A no-argument action: when predicate accepts value, it copies the packed size held in source
 * into current, writing only if the two differ. It returns Unit either way and never writes when
 * the predicate returns false.
 */
package app.ui.controls;

import androidx.compose.runtime.MutableState;

import geometry.PackedSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import base.Unit;

public final class StateSyncAction implements Function0 {

    public final Function1 predicate;
    public final int value;
    public final MutableState current;
    public final MutableState source;

    public StateSyncAction(Function1 predicate, int value, MutableState current, MutableState source) {
        this.predicate = predicate;
        this.value = value;
        this.current = current;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // value is boxed to Integer because predicate takes an Object; the predicate's result must
        // be a Boolean or the cast fails.
        Integer index = this.value;
        Object predRes = this.predicate.invoke(index);
        boolean equal = false;
        if (!((Boolean) predRes).booleanValue()) {
            return Unit.INSTANCE;
        }
        if (PackedSize.isEqual(((PackedSize) this.current.getValue()).packed, ((PackedSize) this.source.getValue()).packed)) {
            equal = true;
        }
        // Copy the source value into the current state only when they differ.
        if (!equal) {
            MutableState mutableState = this.current;
            long packed = ((PackedSize) this.source.getValue()).packed;
            // A new PackedSize wraps the copied long, so current receives its own instance.
            PackedSize size = new PackedSize(packed);
            mutableState.setValue(size);
        }
        return Unit.INSTANCE;
    }
}
