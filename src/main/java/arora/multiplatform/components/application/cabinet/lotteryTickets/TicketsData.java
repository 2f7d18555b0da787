/*
 * Ticket model holding an untyped list of lottery tickets, with equality and hash taken from that
 * list. Unlike the other data models here it does not override getData, and its string form begins
 * with "Show(".
 */
package arora.multiplatform.components.application.cabinet.lotteryTickets;

import java.util.ArrayList;

public final class TicketsData implements TicketsComponent.Model {
    public final ArrayList lotteryTickets;

    public TicketsData(ArrayList lotteryTickets) {
        this.lotteryTickets = lotteryTickets;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TicketsData)) {
            return false;
        } else {
            TicketsData other = (TicketsData) o;
            // Equal when both lists hold equal elements in the same order, so two empty lists are
            // equal.
            return this.lotteryTickets.equals(other.lotteryTickets);
        }
    }

    @Override
    public final int hashCode() {
        return this.lotteryTickets.hashCode();
    }

    @Override
    public final String toString() {
        return "Show(lotteryTickets=" + this.lotteryTickets + ")";
    }
}
