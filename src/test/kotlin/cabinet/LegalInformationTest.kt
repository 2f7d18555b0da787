package cabinet

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import arora.multiplatform.components.application.ApplicationNavigation
import auth.awaitMain
import auth.startWithRestaurant
import auth.topScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer
import server.str

@RunWith(RobolectricTestRunner::class)
class LegalInformationTest {
    /**
     * A guest opens the login from the home's profile tab and taps its consent line: the privacy policy
     * shows the server's text, the payment terms tab the other; back returns to the home.
     */
    @Test
    fun documentFromTheLogin() {
        val activity = startWithRestaurant()
        try {
            val texts = StubServer.state.data.obj("legalInformation")
            ScreenActions.click("Профиль")
            assertTrue(awaitMain { "Введите номер телефона" in ScreenText.texts })
            ScreenActions.click("условиями обработки персональных данных")
            assertTrue(awaitMain { texts.str("Politics") in ScreenText.texts })
            assertTrue(ScreenText.texts.containsAll(listOf("Правовая информация", "Публичная оферта")))
            ScreenActions.click("Условия оплаты")
            assertTrue(awaitMain { texts.str("Payment") in ScreenText.texts && texts.str("Politics") !in ScreenText.texts })
            // The top bar's back arrow, the screen's first clickable.
            ScreenActions.actions.first().click()
            assertTrue(awaitMain { topScreen() is ApplicationNavigation.Child.Menu })
        } finally {
            StartProgram.finish(activity)
        }
    }
}
