/*
 * A shared ApiRequestHelper value that prints as "Default". Equality checks only the type, so
 * every DefaultMode instance matches every other.
 */
package modes;

import helpers.ApiRequestHelper;

public final class DefaultMode extends ApiRequestHelper {

    public static final DefaultMode instance = new DefaultMode();

    @Override
    public String toString() {
        return "Default";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultMode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returning one constant matches equals, which treats all DefaultMode objects as equal.
        return -1626298453;
    }
}
