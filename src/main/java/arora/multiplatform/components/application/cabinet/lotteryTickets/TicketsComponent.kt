package arora.multiplatform.components.application.cabinet.lotteryTickets

import state.StateHolder

/** The cabinet's lottery tickets card: its [model] is hidden or the user's tickets. */
interface TicketsComponent {
    val model: StateHolder

    interface Model
}
