package arora.multiplatform.components.application.cabinet.lotteryTickets

import tickets.TicketUi

/** No tickets card (the lottery is off, or the tickets are loading or failed). */
object LotteryTicketsHidden : TicketsComponent.Model

/** The user's tickets to show. */
data class LotteryTicketsData(val tickets: List<TicketUi>) : TicketsComponent.Model
