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
    /** A house outside every zone, chosen among the suggestions, is not taken: the editor stays as it was, with nothing to save. */
    @Test
    fun refusesAnAddressOutsideEveryZone() {
        val activity = Home.start()
        try {
            Home.click("Укажите адрес")
            Home.click("Добавьте адрес доставки")
            val editor = AddressEditTest.chooseOnMap("улица Дальняя 3", "улица Дальняя, 3")
            Home.await("the suggestions closed") { editor.suggestsSlot.value.child == null }
            // The zone check runs; no zone holds the house, so nothing changes.
            StartProgram.runLooperUntil(3) { false }
            val shown = editor.state.value as address.editor.Data
            assertEquals(null to null, shown.address to shown.addressPolygon)
            assertTrue("Найти адрес" in ScreenText.texts && ScreenActions.actions.none { it.label == "Сохранить" })
        } finally {
            StartProgram.finish(activity)
        }
    }
}
