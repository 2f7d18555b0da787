package cabinet

import cabinet.CabinetKit.await
import cabinet.CabinetKit.get
import mvi.store.user.tickets.TicketsError
import mvi.store.user.tickets.TicketsLoaded
import mvi.store.user.tickets.TicketsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketsTest {
    @Before fun start() = CabinetKit.start()
    @After fun stop() = CabinetKit.stop()

    /** A guest has no tickets to see; logging in loads the user's lottery tickets. */
    @Test
    fun ticketsAfterLogin() {
        val store = get<TicketsStore>()
        await("guest refused") { store.state.value is TicketsError }
        CabinetKit.login()
        await("loaded") { store.state.value is TicketsLoaded }
        assertEquals(listOf("Билет №000123", "Билет №000124"), (store.state.value as TicketsLoaded).tickets.map { it.name })
    }
}
