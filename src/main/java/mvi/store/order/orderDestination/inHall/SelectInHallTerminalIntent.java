/*
 * Value object carrying an in-hall terminal index. InHallTerminalSelectStoreImpl uses that index
 * only while its state is Loaded, passing it to Action with 0 as the second argument.
 */
package mvi.store.order.orderDestination.inHall;

public final class SelectInHallTerminalIntent implements InHallTerminalSelectStore.Intent {
    public final int terminalIndex;

    public SelectInHallTerminalIntent(int terminalIndex) {
        this.terminalIndex = terminalIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectInHallTerminalIntent)) {
            return false;
        }
        SelectInHallTerminalIntent selectInHallTerminalIntent = (SelectInHallTerminalIntent) other;
        return this.terminalIndex == selectInHallTerminalIntent.terminalIndex;
    }

    @Override
    public final int hashCode() {
        // Equal indexes give equal hashes, since Integer.hashCode returns the value itself; index
        // 2 hashes to 2.
        return Integer.hashCode(this.terminalIndex);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectInHallTerminal(terminalIndex=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.o(this.terminalIndex, ")", sb);
    }
}
