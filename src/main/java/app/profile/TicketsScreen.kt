/*
 * Draws the lottery tickets card from component.model, subscribed so it recomposes on change. It
 * returns early, drawing nothing, unless the value is LotteryTicketsData. Otherwise it shows a
 * padded column with one row per ticket: the number in semibold, an 8dp gap, then the ticket's
 * text.
 */
package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.lotteryTickets.LotteryTicketsData
import arora.multiplatform.components.application.cabinet.lotteryTickets.TicketsComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The cabinet's lottery tickets card (ComponentRenderer2 kind 22, written from that call): each
 * ticket's number and its "from" line; nothing while the card is hidden.
 */
object TicketsScreen {
    /**
     * The composer and changed arguments are unused.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(component: TicketsComponent, composer: Composer, changed: Int) {
        // Any other model type yields an empty card slot.
        val model = component.model.subscribeAsState().value as? LotteryTicketsData ?: return
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // With an empty tickets list, only the padded empty column is laid out.
            for (ticket in model.tickets) {
                Row(Modifier.padding(vertical = 4.dp)) {
                    Text(ticket.number, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
                    Spacer(Modifier.width(8.dp))
                    Text(ticket.text, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
