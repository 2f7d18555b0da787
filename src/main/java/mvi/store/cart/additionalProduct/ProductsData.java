/*
 * Loaded state of the additional-product store, holding the product list. Equality and hash depend
 * on that list alone, so two instances with the same elements in the same order are equal.
 */
package mvi.store.cart.additionalProduct;

import java.util.ArrayList;

public final class ProductsData implements AdditionalProductStore.State {
    public final ArrayList products;

    public ProductsData(ArrayList arrayList) {
        // The list must be non-null, because equals and hashCode call methods on it directly.
        this.products = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductsData)) {
            return false;
        }
        ProductsData productsData = (ProductsData) obj;
        if (!this.products.equals(productsData.products)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.products.hashCode();
    }

    public final String toString() {
        return d1.c.n(new StringBuilder("Data(products="), this.products, ")");
    }
}
