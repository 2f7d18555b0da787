/*
 * Fixed set of eleven screens, covering product variants, the menu, categories, the cart and order
 * outcomes. getEntries returns the same EnumEntries object on every call, built once from values()
 * when the class loads.
 */
package app.screen;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum Screen {
    DEFAULT_PRODUCT_SCREEN,

    CONSTRUCTOR_SCREEN,

    HALVES_PRODUCT_SCREEN,

    LUNCH_PRODUCT_SCREEN,

    MENU_SCREEN,

    CATEGORY_SCREEN,

    CART_SCREEN,

    ORDER_SCREEN,

    ORDER_ERROR_SCREEN,

    THANKS_FOR_ORDER_SCREEN,

    QUARTER_PRODUCT_SCREEN;

    private static final EnumEntries<app.screen.Screen> entries$0 = app.ui.image.EnumEntriesFactory.entriesOf(values());

    @NotNull
    public static EnumEntries<app.screen.Screen> getEntries() {
        return entries$0;
    }
}
