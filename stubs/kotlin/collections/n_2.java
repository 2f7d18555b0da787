// Stand-in for kotlin.collections' collection functions (shrunk name kotlin.collections.n_2), read
// from their calls: E0 and H0 are plus (of a collection, of one element), G0 toMutableList (with an element: plus, as an ArrayList), n0
// dropLast, O0 take, r0 first, t0 firstOrNull, u0 getOrNull, z0 last. Each hands on to the library;
// the count or index comes first, as the callers pass it.
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class n_2 {
    private n_2() {}

    public static List E0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static ArrayList G0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static ArrayList G0(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection);
        result.add(element);
        return result;
    }

    public static List H0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List n0(int n, List list) {
        return CollectionsKt.dropLast(list, n);
    }

    public static List O0(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    public static Object r0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object t0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object u0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object z0(List list) {
        return CollectionsKt.last(list);
    }
}
