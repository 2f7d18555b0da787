/*
 * A shared ApiRequestHelper value that prints as "Custom". Any two CustomMode objects compare
 * equal, whether or not they are the same instance.
 */
package modes;

import helpers.ApiRequestHelper;

public final class CustomMode extends ApiRequestHelper {

    public static final CustomMode instance = new CustomMode();

    @Override
    public String toString() {
        return "Custom";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomMode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, since every CustomMode is equal
        // to every other.
        return 1181017287;
    }
}
