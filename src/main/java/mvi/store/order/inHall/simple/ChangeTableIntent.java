/*
 * Value object for a table-number change intent; equality, hash and text all come from tableNumber
 * alone.
 */
package mvi.store.order.inHall.simple;

public final class ChangeTableIntent implements InHallSimpleStore.Intent {
    public final int tableNumber;

    public ChangeTableIntent(int tableNumber) {
        this.tableNumber = tableNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeTableIntent)) {
            return false;
        }
        ChangeTableIntent changeTableIntent = (ChangeTableIntent) other;
        return this.tableNumber == changeTableIntent.tableNumber;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so ChangeTable(5) hashes to 5 and equal intents
        // always hash alike.
        return Integer.hashCode(this.tableNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeTable(tableNumber=");
        // The builder already holds the prefix; a_2.o receives the number and the closing
        // parenthesis to finish the text.
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.o(this.tableNumber, ")", sb);
    }
}
