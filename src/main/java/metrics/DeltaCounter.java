/*
 * A mutable holder of one int whose equals, hashCode and toString all depend only on count.
 */
package metrics;

public final class DeltaCounter {
    /**
     * The field is public and mutable; changing it while an instance sits in a hash-based set or
     * map key leaves it in the wrong bucket.
     */
    public int count;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter other = (DeltaCounter) o;
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.t(new StringBuilder("DeltaCounter(count="), count,
                ')');
    }
}
