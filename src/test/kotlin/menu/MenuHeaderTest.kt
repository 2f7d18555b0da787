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
     * The home's header from the start: the order destination opens its select (a pickup point
     * chosen there shows in the header), and a guest's "?" pill offers the login and opens it.
     */
    @Test
    fun destinationAndLoginFromTheHeader() {
        val activity = Home.start()
        try {
            Home.click("Укажите адрес")
            Home.click("Самовывоз")
            Home.click("ул. Центральная, 1")
            Home.click("Сохранить")
            Home.await("the pickup point in the header") {
                ScreenText.texts.take(2) == listOf("Самовывоз", "ул. Центральная, 1") && "Наши рестораны" !in ScreenText.texts
            }
            Home.click("?")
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
