// Stand-in for kotlin.collections' Array.asList (shrunk name kotlin.collections.m_2.Y).
package kotlin.collections;

import java.util.List;

public final class m_2 {
    private m_2() {}

    public static <T> List<T> Y(T[] array) {
        return ArraysKt.asList(array);
    }
}
