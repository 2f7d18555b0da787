// Stand-in for kotlin.collections.EmptyList (shrunk name kotlin.collections.v_2): a is the library's
// empty list.
package kotlin.collections;

import java.util.List;

public final class v_2 {
    private v_2() {}

    public static final List a = CollectionsKt.emptyList();
}
