package tickets

/** A lottery ticket as the cabinet shows it: its number and the "from" line with its date. */
data class TicketUi(val number: String, val text: String)
