package order

import androidx.compose.runtime.ScreenText
import core.configuration.ApplicationApiConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

/** The order destination from the menu's header: its select's tabs, each saved to the session on the server and shown in the header. */
@RunWith(RobolectricTestRunner::class)
class OrderDestinationTest {
    private fun session() = StubServer.state.session(GlobalContext.get().get<ApplicationApiConfiguration>().state.value.session)

    /** The header offers the restaurant's order types; pickup lists both points, the second saved; then the delivery tab's save with no address asks for one. */
    @Test
    fun pickupAndItsPoint() {
        val activity = Home.start()
        try {
            Home.click("Укажите адрес")
            Home.await("the order types") { listOf("Доставка", "Самовывоз", "В зале").all { it in ScreenText.texts } }
            Home.click("Самовывоз")
            Home.await("the pickup points") { "пр. Северный, 12" in ScreenText.texts && "ул. Центральная, 1" in ScreenText.texts }
            Home.click("пр. Северный, 12")
            Home.click("Сохранить")
            Home.await("the header's point") { "пр. Северный, 12" in ScreenText.texts && "ул. Центральная, 1" !in ScreenText.texts }
            assertEquals(1 to "term-2", session().orderType to session().terminalId)
            // With pickup saved, the delivery tab's save with no address asks for one.
            Home.click("пр. Северный, 12")
            Home.click("Доставка")
            Home.click("Сохранить")
            Home.await("the delivery tab's message") { "Выберите адрес доставки" in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** In the hall: only the point with a hall is listed, and it is saved. */
    @Test
    fun inTheHall() {
        val activity = Home.start()
        try {
            Home.click("Укажите адрес")
            Home.click("В зале")
            Home.await("the hall's point") { "ул. Центральная, 1" in ScreenText.texts && "пр. Северный, 12" !in ScreenText.texts }
            Home.click("ул. Центральная, 1")
            Home.click("Сохранить")
            Home.await("the header's hall") { "В зале" in ScreenText.texts && "Сохранить" !in ScreenText.texts && session().terminalId != null }
            assertEquals(2 to "term-1", session().orderType to session().terminalId)
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** With pickup saved, the delivery tab's saved address, tapped in its row, is the order's again once saved. */
    @Test
    fun savedAddressChosenAfterPickup() {
        val activity = Home.start()
        try {
            AddressEditTest.addAddress()
            Home.click("улица Центральная, 5")
            Home.click("Самовывоз")
            Home.click("пр. Северный, 12")
            Home.click("Сохранить")
            Home.await("pickup saved") { session().orderType == 1 && "пр. Северный, 12" in ScreenText.texts && "ул. Центральная, 1" !in ScreenText.texts }
            Home.click("пр. Северный, 12")
            Home.click("Доставка")
            AddressEditTest.clickExactly("улица Центральная, 5")
            Home.click("Сохранить")
            Home.await("delivery to the address saved") { session().orderType == 0 && session().address["house"] == "5" }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** A saved address is the order's and listed as the restaurant's; deleted after the question, the header asks for an address again. */
    @Test
    fun savedAddressDeleted() {
        val activity = Home.start()
        try {
            AddressEditTest.addAddress()
            assertEquals("5", session().address["house"])
            Home.click("улица Центральная, 5")
            // Saved in the restaurant's zone, it is the restaurant's address, not another city's.
            Home.await("the saved address listed") { "Новый адрес" in ScreenText.texts }
            assertTrue("Выберите другой город, чтобы заказать на этот адрес" !in ScreenText.texts)
            AddressEditTest.openAddressActions("улица Центральная, 5")
            AddressEditTest.clickExactly("Удалить")
            Home.await("the question") { "Удалить адрес?" in ScreenText.texts && ScreenText.texts.any { "«улица Центральная, 5»" in it } }
            AddressEditTest.clickExactly("Удалить")
            // The select may close with its last address gone (DeliveryAddressSelectComponent.removeAddress).
            Home.await("deleted, the header asks again") { "Укажите адрес" in ScreenText.texts && ScreenText.texts.none { it.startsWith("улица Центральная, 5") } }
            Home.await("the session's address cleared") { session().address["house"].isNullOrEmpty() }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
