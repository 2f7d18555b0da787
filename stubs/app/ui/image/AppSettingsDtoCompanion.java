// Stand-in for Kotlin's enumEntries (kotlin.enums.EnumEntriesKt) under the name the enums call (app.ui.image.AppSettingsDtoCompanion): forwards to the standard library.
package app.ui.image;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class AppSettingsDtoCompanion {
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
