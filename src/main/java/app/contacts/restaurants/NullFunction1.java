/*
 * A one-argument function that returns null for every input and every kind. ONE and ZERO are
 * shared instances, so callers can reuse them instead of allocating.
 */
package app.contacts.restaurants;

import kotlin.jvm.functions.Function1;

public final class NullFunction1 implements Function1 {

    public static final NullFunction1 ONE = new NullFunction1(1);
    public static final NullFunction1 ZERO = new NullFunction1(0);
    public final int kind;

    public NullFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
