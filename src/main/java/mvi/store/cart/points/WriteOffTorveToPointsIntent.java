/*
 * Intent carrying the number of points to write off, as a double.
 */
package mvi.store.cart.points;

public final class WriteOffTorveToPointsIntent implements CartPointsStore.Intent {
    public final double usedPoints;

    public WriteOffTorveToPointsIntent(double d) {
        this.usedPoints = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteOffTorveToPointsIntent)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal intents hash equally.
        return Double.compare(this.usedPoints, ((WriteOffTorveToPointsIntent) obj).usedPoints) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.usedPoints);
    }

    public final String toString() {
        return "WriteOffTorveToPoints(usedPoints=" + this.usedPoints + ")";
    }
}
