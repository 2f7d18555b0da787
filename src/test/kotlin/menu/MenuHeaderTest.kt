package menu

import androidx.compose.runtime.ScreenText
import auth.logInBySms
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram

@RunWith(RobolectricTestRunner::class)
class MenuHeaderTest {
    /**
     * The home's header from the start (the order destination's own select: OrderTypeTest and
     * TerminalSelectTest): a guest's "?" pill offers the login and opens it.
     */
    @Test
    fun guestsPillOpensTheLogin() {
        val activity = Home.start()
        try {
            Home.click("?")
            Home.await("the login offer") { "Авторизуйтесь!" in ScreenText.texts }
            Home.click("Перейти к авторизации")
            Home.await("the login") { "Введите номер телефона" in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** A logged-in user's pill shows their points instead of the guest's "?". */
    @Test
    fun loggedInUserSeesPoints() {
        val activity = Home.start()
        try {
            logInBySms(activity, "+79990000042")
            Home.await("the points in the header") { "100 Б" in ScreenText.texts && "?" !in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
