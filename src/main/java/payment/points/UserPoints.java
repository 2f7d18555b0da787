/*
 * A point balance paired with a flag telling whether it was loaded, with equality over both
 * fields.
 */
package payment.points;

public final class UserPoints {
    public final double balance;
    public final boolean balanceLoaded;

    public UserPoints(double balance, boolean balanceLoaded) {
        this.balance = balance;
        this.balanceLoaded = balanceLoaded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPoints)) {
            return false;
        }
        UserPoints userPoints = (UserPoints) obj;
        // Double.compare treats NaN balances as equal and tells 0.0 apart from -0.0.
        if (Double.compare(this.balance, userPoints.balance) != 0 || this.balanceLoaded != userPoints.balanceLoaded) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a balance hash h and the flag true give 31*h plus Boolean.hashCode(true).
        return Boolean.hashCode(this.balanceLoaded) + (Double.hashCode(this.balance) * 31);
    }

    public final String toString() {
        return "UserPoints(balance=" + this.balance + ", balanceLoaded=" + this.balanceLoaded + ")";
    }
}
