package order

import androidx.compose.runtime.ScreenText
import core.configuration.ApplicationApiConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The in-hall order's table: chosen on the checkout's order type section after the hall was chosen in the menu's header. */
@RunWith(RobolectricTestRunner::class)
class InHallTableTest {
    private fun session() = StubServer.state.session(GlobalContext.get().get<ApplicationApiConfiguration>().state.value.session)

    /** The hall chosen in the header seats the order at its first table; the table marked in the row's sheet is saved on the server and named by the row. */
    @Test
    fun tableChosen() {
        val app = OrderApp()
        try {
            app.choosePoint("В зале", "ул. Центральная, 1")
            app.await("the hall saved") { app.order()?.terminalId == "term-1" }
            app.openCheckout()
            app.click("Стол № 1")
            app.await("the hall's tables") { "Выберите стол" in ScreenText.texts && (1..8).all { "Стол № $it" in ScreenText.texts } }
            app.click("Стол № 3")
            app.click("Выбрать")
            app.await("the table saved") { session().table == 3 }
            app.await("the row names the table") { "Стол № 3" in ScreenText.texts && "Выберите стол" !in ScreenText.texts && "Стол № 1" !in ScreenText.texts }
            assertEquals("term-1", session().terminalId)
        } finally {
            app.finish()
        }
    }
}
