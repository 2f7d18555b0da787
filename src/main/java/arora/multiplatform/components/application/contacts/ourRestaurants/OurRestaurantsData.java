/*
 * Model value holding an untyped list of restaurants, with equality, hash and string form all
 * taken from that list.
 */
package arora.multiplatform.components.application.contacts.ourRestaurants;

import java.util.ArrayList;

public final class OurRestaurantsData implements OurRestaurantsComponent.Model {
    public final ArrayList restaurants;

    public OurRestaurantsData(ArrayList restaurants) {
        // Stored by reference, so later changes to the list show through equals and hashCode.
        this.restaurants = restaurants;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OurRestaurantsData)) {
            return false;
        } else {
            OurRestaurantsData other = (OurRestaurantsData) o;
            // Equal when the lists hold equal elements in the same order, and an empty list equals
            // any other empty list.
            return this.restaurants.equals(other.restaurants);
        }
    }

    @Override
    public final int hashCode() {
        return this.restaurants.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(restaurants=" + this.restaurants + ")";
    }
}
