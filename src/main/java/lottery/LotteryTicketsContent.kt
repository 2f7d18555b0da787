package lottery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.profile.TicketsScreen
import arora.multiplatform.components.application.cabinet.lotteryTickets.TicketsComponent

/** The cabinet page's lottery tickets card (TicketsScreen, ComponentRenderer2 kind 22). */
@Composable
fun LotteryTicketsContent(component: TicketsComponent) = TicketsScreen.Content(component, currentComposer, 0)
