/*
 * Menu event holding one int index and compared by value: two instances are equal exactly when
 * both are ScrollMenuIndex and hold the same index, so ScrollMenuIndex(3) never equals
 * ScrollTabIndex(3).
 */
package app.cart4;

public final class ScrollMenuIndex extends MenuEvent {
    public final int index;

    public ScrollMenuIndex(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollMenuIndex)) {
            return false;
        }
        return this.index == ((ScrollMenuIndex) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScrollMenu(index=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.o(this.index, ")", sb);
    }
}
