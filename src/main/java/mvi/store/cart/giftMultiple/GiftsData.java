/*
 * Loaded state of the gift store. Equality and hash depend on the gift list alone, compared
 * element by element in order.
 */
package mvi.store.cart.giftMultiple;

import java.util.ArrayList;

public final class GiftsData implements GiftMultipleStore.State {
    public final ArrayList gifts;

    public GiftsData(ArrayList arrayList) {
        // The list must be non-null, because equals and hashCode call it directly and a null list
        // would throw NullPointerException.
        this.gifts = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftsData)) {
            return false;
        }
        GiftsData giftsData = (GiftsData) obj;
        if (!this.gifts.equals(giftsData.gifts)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.gifts.hashCode();
    }

    public final String toString() {
        return d1.c.n(new StringBuilder("Data(gifts="), this.gifts, ")");
    }
}
