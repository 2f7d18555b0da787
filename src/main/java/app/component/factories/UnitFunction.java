/*
 * Two-argument function that ignores both arguments and returns Unit; the kind field picks a
 * branch, but both branches give the same result.
 */
package app.component.factories;

import kotlin.jvm.functions.Function2;

import stdlib.Unit;

public final class UnitFunction implements Function2 {
    public final int kind;

    public UnitFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
