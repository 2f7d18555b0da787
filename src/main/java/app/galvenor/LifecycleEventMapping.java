/*
 * Builds a table from k_2 ordinals to switch case numbers: ON_STOP gives 1, ON_START gives 2, and
 * every other constant stays 0. A constant missing at run time is skipped through
 * NoSuchFieldError.
 */
package app.galvenor;

public abstract class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[androidx.lifecycle.k_2.values().length];
        try {
            mapping[androidx.lifecycle.k_2.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[androidx.lifecycle.k_2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
