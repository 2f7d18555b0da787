// Stand-in for kotlin.collections' listOf(vararg) (shrunk name kotlin.collections.o_2.S).
package kotlin.collections;

import java.util.List;

public final class o_2 {
    private o_2() {}

    @SafeVarargs
    public static <T> List<T> S(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
