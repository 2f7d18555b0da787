/*
 * One shared W.d, built once from MenuSlotLambda.searchContent, used as the search-text button's
 * content.
 */
package app.dishes.ui;

public abstract class Defaults {
    public static final W.d defaultCardStyle = new W.d(app.menu.grid.MenuSlotLambda.searchContent, false, -2027488843);

}
