/*
 * An immutable value made of a cart-changed flag and three amounts, with equality, hash and text
 * form over all four fields.
 */
package payment.points;

public final class TorveToRequest {
    public final boolean cartChanged;
    public final double torveToPoints;
    public final double pointsAccrual;
    public final double totalAmount;

    public TorveToRequest(boolean cartChanged, double torveToPoints, double pointsAccrual, double totalAmount) {
        this.cartChanged = cartChanged;
        this.torveToPoints = torveToPoints;
        this.pointsAccrual = pointsAccrual;
        this.totalAmount = totalAmount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorveToRequest)) {
            return false;
        }
        TorveToRequest torveToRequest = (TorveToRequest) obj;
        // Double.compare is used rather than ==, so NaN equals NaN, and 0.0 and -0.0 differ, in
        // line with Double.hashCode.
        if (this.cartChanged != torveToRequest.cartChanged || Double.compare(this.torveToPoints, torveToRequest.torveToPoints) != 0 || Double.compare(this.pointsAccrual, torveToRequest.pointsAccrual) != 0 || Double.compare(this.totalAmount, torveToRequest.totalAmount) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same four fields that equals compares, so equal requests hash alike.
        return Double.hashCode(this.totalAmount) + androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.pointsAccrual, androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.torveToPoints, Boolean.hashCode(this.cartChanged) * 31, 31), 31);
    }

    public final String toString() {
        return "TorveToRequest(cartChanged=" + this.cartChanged + ", torveToPoints=" + this.torveToPoints + ", pointsAccrual=" + this.pointsAccrual + ", totalAmount=" + this.totalAmount + ")";
    }
}
