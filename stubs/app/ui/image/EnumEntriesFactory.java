// Stand-in for Kotlin's enumEntries (kotlin.enums.EnumEntriesKt) under the other name the enums call (app.ui.image.EnumEntriesFactory): forwards to the standard library.
package app.ui.image;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class EnumEntriesFactory {
    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
