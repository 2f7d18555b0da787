/*
 * One-argument function whose result ignores its argument and depends only on kind: kind 0, the
 * shared RETURNS_NULL instance, yields null, and any other kind yields Defaults.DefaultValue.
 */
package app.component.factories;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
    public static final NullResultFunction RETURNS_NULL = new NullResultFunction(0);
    public final int kind;

    public NullResultFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return Defaults.DefaultValue;
        }
    }
}
