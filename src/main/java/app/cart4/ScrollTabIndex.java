/*
 * Menu event holding one int index. equals and hashCode both use only index, which keeps them
 * consistent for sets and map keys.
 */
package app.cart4;

public final class ScrollTabIndex extends MenuEvent {
    public final int index;

    public ScrollTabIndex(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check makes a ScrollMenuIndex with the same index unequal.
        if (!(obj instanceof ScrollTabIndex)) {
            return false;
        }
        return this.index == ((ScrollTabIndex) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScrollTab(index=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.o(this.index, ")", sb);
    }
}
