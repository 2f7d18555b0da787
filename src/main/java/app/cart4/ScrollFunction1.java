/*
 * A Function1 whose result depends only on index. Index 0, used by the shared INSTANCE, yields
 * null; any other value, such as 1, yields CartScrollEvent.INSTANCE.
 */
package app.cart4;

import kotlin.jvm.functions.Function1;

public final class ScrollFunction1 implements Function1 {
    public static final ScrollFunction1 INSTANCE = new ScrollFunction1(0);
    public final int index;

    public ScrollFunction1(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return null;
            default:
                return CartScrollEvent.INSTANCE;
        }
    }
}
