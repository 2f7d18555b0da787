/*
 * Navigation screen that carries a single int type. Two screens are equal exactly when their type
 * values match. hashCode is the type itself, since Integer.hashCode returns its argument, so type
 * 3 hashes to 3. Screens with the same type are therefore interchangeable as keys.
 */
package arora.multiplatform.utils.navigation;

public final class LegalInformationDetailsScreen implements ICoordinator.Screen {
    public final int type;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalInformationDetailsScreen)) {
            return false;
        }
        LegalInformationDetailsScreen legalInformationDetailsScreen = (LegalInformationDetailsScreen) other;
        return this.type == legalInformationDetailsScreen.type;
    }

    public int hashCode() {
        return Integer.hashCode(this.type);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LegalInformationDetails(type=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.o(this.type, ")", sb);
    }

    public LegalInformationDetailsScreen(int type) {
        this.type = type;
    }
}
