/*
 * Two-level comparator: the wrapped delegate decides first, and a second key chosen by mode breaks
 * the tie only when the delegate returns 0. The delegate can itself be a CompositeComparator, so
 * several instances chain into a multi-key sort.
 */
package app.inapp.delayed;

import nodes.NodeItem;

import app.model.product.SortComparator;

import java.util.Comparator;

import comparisons.ComparisonUtils;

public final class CompositeComparator implements Comparator {
    public final Comparator delegate;
    // selects which tie-breaking rule compare() applies after the delegate
    public final int mode;

    /**
     * Defaults to mode 2. That is the only mode that accepts a delegate of any Comparator type,
     * because the other branches cast the delegate.
     */
    public CompositeComparator(Comparator comparator) {
        this.mode = 2;
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // Mode 0 requires a CompositeComparator delegate and PendingInApp elements. Ties
                // fall back to ascending sequenceNumber.
                int compare = ((CompositeComparator) this.delegate).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                return ComparisonUtils.compareValues(Long.valueOf(((PendingInApp) first).sequenceNumber), Long.valueOf(((PendingInApp) second).sequenceNumber));
            case 1:
                int compare2 = ((SortComparator) this.delegate).compare(first, second);
                if (compare2 != 0) {
                    return compare2;
                }
                // The arguments are swapped so that priority items sort first. For example, with
                // first a priority item and second not, this compares false to true and returns a
                // negative value.
                return ComparisonUtils.compareValues(Boolean.valueOf(((PendingInApp) second).inApp.isPriority()), Boolean.valueOf(((PendingInApp) first).inApp.isPriority()));
            case 2:
                int compare3 = this.delegate.compare(first, second);
                if (compare3 != 0) {
                    return compare3;
                }
                androidx.compose.ui.node.c firstNode = ((NodeItem) first).node;
                androidx.compose.ui.node.c secondNode = ((NodeItem) second).node;
                return androidx.compose.ui.node.c.q0.compare(firstNode, secondNode);
            // Every mode other than 0, 1 or 2 lands here and needs a CompositeComparator delegate.
            // Ties are ordered by ascending NodeItem.order.
            default:
                int compare4 = ((CompositeComparator) this.delegate).compare(first, second);
                if (compare4 != 0) {
                    return compare4;
                }
                return ComparisonUtils.compareValues(Integer.valueOf(((NodeItem) first).order), Integer.valueOf(((NodeItem) second).order));
        }
    }

    public CompositeComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.delegate = comparator;
    }
}
