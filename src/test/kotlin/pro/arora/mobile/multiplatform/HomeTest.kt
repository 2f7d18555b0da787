package pro.arora.mobile.multiplatform

import androidx.compose.runtime.ScreenText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * From the start the home shows the menu with the four tabs under it: the menu tab keeps the
     * home, the cart tab opens the cart (empty, its button back to the menu), the profile tab a
     * guest's login (the contacts tab: contacts/ReviewsTest).
     */
    @Test
    fun menuCartAndProfileTabs() {
        val activity = Home.start()
        try {
            Home.tab(Home.MENU)
            Home.await("the home") { "Маргарита" in ScreenText.texts && Home.CART in ScreenText.texts }
            Home.tab(Home.CART)
            Home.await("the cart") { "Корзина пока пустая..." in ScreenText.texts }
            Home.click("Перейти в меню")
            Home.tab(Home.PROFILE)
            Home.await("the login") { "Введите номер телефона" in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
