/*
 * A two-argument function that ignores both inputs and returns Unit for every kind, so it fits any
 * place that needs a two-argument callback with no effect.
 */
package app.contacts.restaurants;

import kotlin.jvm.functions.Function2;

import app.lang.Unit;

public final class UnitFunction2 implements Function2 {

    public final int kind;

    public UnitFunction2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
