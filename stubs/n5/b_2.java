// Stand-in for Kotlin's enumEntries (kotlin.enums.EnumEntriesKt, shrunk name n5.b_2): d forwards to the standard library.
package n5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class b_2 {
    public static <E extends Enum<E>> EnumEntries<E> d(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
