/*
 * A two-argument Function2 whose invoke returns Unit.a without reading its arguments.
 */
package app.account;

import kotlin.jvm.functions.Function2;

import sd.Unit;

public final class IndexedFunction2 implements Function2 {
    
    /**
     * Selects a switch case, but every case, the default included, returns the same value, so
     * instances differ only by this number.
     */
    public final int index;
    
    public IndexedFunction2(int index) {
        this.index = index;
    }
    
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (index) {
            case 0:
                return Unit.a;
            case 1:
                return Unit.a;
            case 2:
                return Unit.a;
            case 3:
                return Unit.a;
            case 4:
                return Unit.a;
            case 5:
                return Unit.a;
            case 6:
                return Unit.a;
            case 7:
                return Unit.a;
            case 8:
                return Unit.a;
            default:
                return Unit.a;
        }
    }
}
