/*
 * Value object carrying a pickup terminal index. PickupTerminalSelectStoreImpl applies it only
 * while its state is Loaded, as Action(index, 1).
 */
package mvi.store.order.orderDestination.pickupTerminals;

public final class SelectPickupTerminalIntent implements PickupTerminalSelectStore.Intent {
    public final int terminalIndex;

    public SelectPickupTerminalIntent(int terminalIndex) {
        this.terminalIndex = terminalIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectPickupTerminalIntent)) {
            return false;
        }
        SelectPickupTerminalIntent selectPickupTerminalIntent = (SelectPickupTerminalIntent) other;
        return this.terminalIndex == selectPickupTerminalIntent.terminalIndex;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so SelectPickupTerminal(4) hashes to 4. This
        // matches equals, which compares only the index.
        return Integer.hashCode(this.terminalIndex);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectPickupTerminal(terminalIndex=");
        // a_2.o is given the index and the closing parenthesis to finish the text started in the
        // builder.
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.o(this.terminalIndex, ")", sb);
    }
}
