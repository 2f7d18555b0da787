/*
 * Holds the list of favorite items as the favorites component's model value. Equality and hashing
 * come from that list alone, so two instances with equal lists compare and hash alike, and getData
 * returns the instance itself.
 */
package arora.multiplatform.components.application.cabinet.components.favorites;

import java.util.ArrayList;

import favoritesui.FavoriteItem;

public final class FavoritesData implements UserFavoritesComponent.Model {
    public final ArrayList<FavoriteItem> favorites;

    public FavoritesData(ArrayList<FavoriteItem> favorites) {
        // The list is stored by reference, so later changes to it show through equals, hashCode
        // and toString.
        this.favorites = favorites;
    }

    @Override
    public final FavoritesData getData() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FavoritesData)) {
            return false;
        } else {
            FavoritesData other = (FavoritesData) o;
            return this.favorites.equals(other.favorites);
        }
    }

    @Override
    public final int hashCode() {
        return this.favorites.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(favorites=" + this.favorites + ")";
    }
}
