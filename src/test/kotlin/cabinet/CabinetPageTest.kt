package cabinet

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import auth.logInBySms
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class CabinetPageTest {
    /**
     * A user logged in by an SMS code opens the profile tab: the cabinet page shows the user's card, its
     * tabs and the legal information; a document opens its details (back goes home), the card's phone the profile.
     */
    @Test
    fun cabinetFromTheProfileTab() {
        val activity = Home.start()
        try {
            logInBySms(activity, "+79005552222")
            Home.tab(Home.PROFILE)
            Home.await("the cabinet page") { "Правовая информация" in ScreenText.texts }
            assertTrue(ScreenText.texts.containsAll(listOf("+79005552222", "Избранное", "Блюда за баллы", "Публичная оферта")))
            Home.click("Публичная оферта")
            Home.await("the public offer") { "Условия оплаты" in ScreenText.texts && "Избранное" !in ScreenText.texts }
            // The details' back arrow returns to the home.
            ScreenActions.actions.first().click()
            Home.tab(Home.PROFILE)
            Home.click("+79005552222")
            Home.await("the profile") { "Ваши данные" in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The cabinet's features follow the selected restaurant and the user's ranks: the points card shows the server's balance. */
    @Test
    fun pointsOnTheCabinet() {
        val activity = Home.start()
        try {
            logInBySms(activity, "+79990000001")
            Home.tab(Home.PROFILE)
            val balance = StubServer.state.users.values.first { it.phone == "+79990000001" }.points
            Home.await("the points card") { "Ваши баллы" in ScreenText.texts && balance.toInt().toString() in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
