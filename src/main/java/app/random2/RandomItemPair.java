/*
 * Value holding two ints with structural equality. Two pairs are equal when both fields match. The
 * hash is 31 times the left hash plus the right hash, and the text form is OnRandom(leftItem=…,
 * rightItem=…).
 */
package app.random2;

public final class RandomItemPair {
    public final int leftItem;
    public final int rightItem;

    public RandomItemPair(int i, int i2) {
        this.leftItem = i;
        this.rightItem = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RandomItemPair)) {
            return false;
        }
        RandomItemPair randomItemPair = (RandomItemPair) obj;
        return this.leftItem == randomItemPair.leftItem && this.rightItem == randomItemPair.rightItem;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so left 2 and right 3 hash to 2*31+3 = 65.
        return Integer.hashCode(this.rightItem) + (Integer.hashCode(this.leftItem) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OnRandom(leftItem=").append(this.leftItem).append(", rightItem=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.o(this.rightItem, ")", builder);
    }
}
