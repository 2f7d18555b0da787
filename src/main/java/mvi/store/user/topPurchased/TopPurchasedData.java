/*
 * State value carrying the loaded top-purchased product list; equals and hashCode follow the list
 * alone, so two instances holding equal lists count as the same state.
 */
package mvi.store.user.topPurchased;

import dto.ProductInListDto;
import java.util.ArrayList;
import java.util.List;

public final class TopPurchasedData implements TopPurchasedStore.State {
    public final ArrayList topPurchased;

    public TopPurchasedData(ArrayList arrayList) {
        this.topPurchased = arrayList;
    }

    /** The products, under the name the tab's mapping (app.ui.screens.StateMapper kind 7) reads. */
    public final List<ProductInListDto> getProducts() {
        // Returns the stored list itself rather than a copy, so changes made through it show in
        // this state and in its equals and hashCode.
        return topPurchased;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopPurchasedData)) {
            return false;
        }
        return this.topPurchased.equals(((TopPurchasedData) obj).topPurchased);
    }

    @Override
    public final int hashCode() {
        return this.topPurchased.hashCode();
    }

    @Override
    public final String toString() {
        return d1.c.n(new StringBuilder("Data(topPurchased="), this.topPurchased, ")");
    }
}
