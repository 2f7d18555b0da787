/*
 * Defines a fixed set of enum constants, each carrying a domain string and an apiKey string that
 * are set once at construction and read back through getDomain and getApiKey. getEntries exposes
 * every constant as a Kotlin EnumEntries list, built a single time from values() during class
 * initialization.
 */
package app.di6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RestaurantSite {
    /**
     * Declaration order fixes ordinal() and the order of both values() and getEntries(), so
     * inserting or reordering constants changes all of them.
     */
    VIVAT("site01.example", ""),
    VIVAT_TEST("site02.example", ""),
    SICILIA("site03.example", ""),
    SICILIA_TEST("site04.example", ""),
    COSMOS("site05.example", ""),
    COSMOS_TEST("site06.example", ""),
    PRODUCT1("site07.example", ""),
    PRODUCT_TEST("site08.example", ""),
    YOJI("site09.example", ""),
    OKINAVA("site10.example", ""),
    GASTROPORT("site11.example", ""),
    DELUXE("site12.example", ""),
    FIKSIKI("site13.example", ""),
    FIKSIKI_TEST("site14.example", ""),
    ORANGE_EXPRESS("site15.example", ""),
    SKORO_PIZZA("site16.example", ""),
    KITAYSKII_BUFET("site17.example", ""),
    MILANA_PIZZA("site18.example", ""),
    MOKKANO("site19.example", ""),
    PIZZNROLL("site20.example", ""),
    MILANO15("site21.example", ""),
    NEKRUGLAYA("", ""),
    DEDIKO("site22.example", ""),
    PIZZA_GAUDI("site23.example", ""),
    YES_PIZZA("site24.example", ""),
    DARVIN("", ""),
    WILCOFOOF("site25.example", ""),
    DEN_PIZZI("site26.example", ""),
    PEPPERS("site27.example", ""),
    MIYAGI_KOMBO("", ""),
    PIZZA_LISA("site28.example", ""),
    KAK_Y_DEYANI("", ""),
    MNOGORIBI("site29.example", ""),
    T2("", ""),
    YAKUZA("", ""),
    BONAPPETIT("site30.example", ""),
    PARMESAN("", ""),
    SKORO_TEST("site31.example", ""),
    OKINAVA_TEST("site32.example", "");

    /**
     * Built once from values(), so getEntries returns the same EnumEntries object on every call
     * instead of cloning the constants array each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @org.jetbrains.annotations.NotNull
    private final String apiKey;
    @org.jetbrains.annotations.NotNull
    private final String domain;

    /**
     * Arguments come domain first, then apiKey, the reverse of the field declarations, so each
     * constant's first string is its domain.
     */
    RestaurantSite(String domain, String apiKey) {
        this.domain = domain;
        this.apiKey = apiKey;
    }

    @NotNull
    public static EnumEntries<RestaurantSite> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getApiKey() {
        return apiKey;
    }

    @NotNull
    public final String getDomain() {
        return domain;
    }
}
