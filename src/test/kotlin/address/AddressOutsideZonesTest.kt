package address

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import order.AddressEditTest
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram

/** The map's address editor, opened from the menu header's destination, refuses a house that no delivery zone holds. */
@RunWith(RobolectricTestRunner::class)
class AddressOutsideZonesTest {
    /** A house outside every zone, chosen among the suggestions, is shown with the screen's out-of-zone message and nothing to save. */
    @Test
    fun refusesAnAddressOutsideEveryZone() {
        val activity = Home.start()
        try {
            Home.click("Укажите адрес")
            Home.click("Добавьте адрес доставки")
            val editor = AddressEditTest.chooseOnMap("улица Дальняя 3", "улица Дальняя, 3")
            Home.await("the out-of-zone message") { "Точка вне зоны доставки" in ScreenText.texts }
            val shown = editor.state.value as address.editor.Data
            assertEquals("3" to null, shown.address?.house to shown.addressPolygon)
            assertTrue("Найти адрес" in ScreenText.texts && ScreenActions.actions.none { it.label == "Сохранить" })
        } finally {
            StartProgram.finish(activity)
        }
    }
}
