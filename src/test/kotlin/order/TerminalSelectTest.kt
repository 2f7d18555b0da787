package order

import androidx.compose.runtime.ScreenText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram

@RunWith(RobolectricTestRunner::class)
class TerminalSelectTest {
    /**
     * From the menu header's order destination: the pickup points are listed and the second one
     * saved makes the order a pickup from it; the in-hall selector then saves its only point. The
     * header shows each saved choice.
     */
    @Test
    fun choosesPickupThenInHallPoint() {
        val activity = Home.start()
        try {
            Home.click("Укажите адрес")
            Home.click("Самовывоз")
            Home.await("the pickup points") { ScreenText.texts.containsAll(listOf("Пицца на углу, ул. Центральная", "Пицца на углу, Северный")) }
            Home.click("пр. Северный, 12")
            Home.click("Сохранить")
            Home.await("the pickup in the header") { ScreenText.texts.take(2) == listOf("Самовывоз", "пр. Северный, 12") && "Наши рестораны" !in ScreenText.texts }

            Home.click("пр. Северный, 12")
            Home.click("В зале")
            Home.click("ул. Центральная, 1")
            Home.click("Сохранить")
            Home.await("the in-hall point in the header") { ScreenText.texts.take(2) == listOf("В зале", "ул. Центральная, 1") && "Наши рестораны" !in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
