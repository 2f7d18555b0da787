/*
 * Model of the menu's stocks row: the full list of stocks plus three display flags.
 * getEnabledStocks derives the carousel subset from the list on each call. equals, hashCode and
 * toString cover the list and all three flags, so a change in any one of them yields a distinct
 * model.
 */
package arora.multiplatform.components.application.menu.component.stocks;

import java.util.ArrayList;

import stocks.Stock;

public final class StocksData implements StocksComponent.Model {
    public final boolean cardWithoutTeaser;
    public final boolean promoApplied;
    public final boolean showPromocodeButton;
    public final ArrayList<Stock> stocks;

    public StocksData(ArrayList<Stock> stocks, boolean cardWithoutTeaser, boolean showPromocodeButton, boolean promoApplied) {
        this.stocks = stocks;
        this.cardWithoutTeaser = cardWithoutTeaser;
        this.showPromocodeButton = showPromocodeButton;
        this.promoApplied = promoApplied;
    }

    /**
     * Builds a new list on every call, keeping stocks whose showInCarousel is true in their
     * original order. For example, [A(true), B(false), C(true)] gives [A, C]. The stored list is
     * left untouched, and an empty list gives an empty result.
     */
    public final ArrayList<Stock> getEnabledStocks() {
        Iterable allStocks = this.stocks;
        ArrayList enabledStocks = new ArrayList();
        for (Object stock : allStocks) {
            if (((Stock) stock).showInCarousel) {
                enabledStocks.add(stock);
            }
        }
        return enabledStocks;
    }

    /** The flags under the names the menu's stocks row (app.ui.cart.RenderStocksScreen) reads. */
    public final boolean getShowFilter() {
        return this.showPromocodeButton;
    }

    /**
     * Returns promoApplied, just as getShowFilter returns showPromocodeButton, so renaming or
     * changing either field changes what the stocks row reads.
     */
    public final boolean getFilterEnabled() {
        return this.promoApplied;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StocksData)) {
            return false;
        }
        StocksData data = (StocksData) obj;
        // All four fields must match. The list is compared element by element in order, so the
        // same stocks reordered are unequal.
        if (!this.stocks.equals(data.stocks) || this.cardWithoutTeaser != data.cardWithoutTeaser || this.showPromocodeButton != data.showPromocodeButton || this.promoApplied != data.promoApplied) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The list hash times 31 is combined through a_2.e with cardWithoutTeaser and then
        // showPromocodeButton, each with 31. Boolean.hashCode(promoApplied), 1231 for true and
        // 1237 for false, is added last. The flags enter in a fixed order, so reordering them
        // changes hash values.
        return Boolean.hashCode(this.promoApplied) + androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.e(this.stocks.hashCode() * 31, this.cardWithoutTeaser, 31), this.showPromocodeButton, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Data(stocks=").append(this.stocks).append(", cardWithoutTeaser=").append(this.cardWithoutTeaser).append(", showPromocodeButton=").append(this.showPromocodeButton).append(", promoApplied=");
        return helpers.ComposeNodeHelper.appendBooleanAndSuffix(sb, this.promoApplied, ")");
    }
}
