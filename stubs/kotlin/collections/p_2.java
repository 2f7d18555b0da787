// Stand-in for kotlin.collections' Iterables functions (shrunk name kotlin.collections.p_2): Y is
// collectionSizeOrDefault, Z is flatten.
package kotlin.collections;

import java.util.List;

public final class p_2 {
    private p_2() {}

    public static int Y(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List Z(Iterable iterables) {
        return CollectionsKt.flatten(iterables);
    }
}
