/*
 * A Function2 that returns Unit.a for index 0, for any other index such as 1, and for any
 * arguments, so invoking it only yields that value.
 */
package app.cart4;

import kotlin.jvm.functions.Function2;

import sd.Unit;

public final class UnitFunction2 implements Function2 {
    public final int index;

    public UnitFunction2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return Unit.a;
            default:
                return Unit.a;
        }
    }
}
