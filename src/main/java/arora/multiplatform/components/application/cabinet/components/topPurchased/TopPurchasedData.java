/*
 * Model value holding the purchased products for the top-purchased component. Equality, hash and
 * string form all come from that one list, and getData returns the instance itself.
 */
package arora.multiplatform.components.application.cabinet.components.topPurchased;

import java.util.ArrayList;

import toppurchased.PurchasedProductUi;

public final class TopPurchasedData implements TopPurchasedComponent.Model {
    public final ArrayList<PurchasedProductUi> products;

    public TopPurchasedData(ArrayList<PurchasedProductUi> products) {
        // Stored by reference, so later changes to the list change this object's equality and
        // hash.
        this.products = products;
    }

    @Override
    public final TopPurchasedData getData() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TopPurchasedData)) {
            return false;
        } else {
            TopPurchasedData other = (TopPurchasedData) o;
            // Two instances are equal when their lists hold equal products in the same order.
            return this.products.equals(other.products);
        }
    }

    @Override
    public final int hashCode() {
        return this.products.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(products=" + this.products + ")";
    }
}
