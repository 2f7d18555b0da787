package order

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import address.editor.AddressEditor
import app.navigation.ReservationRoute
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.velmeRen.VelmeRenComponent
import auth.topScreen
import core.configuration.ApplicationApiConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

/** A new delivery address from the menu header's destination: the map's editor, its street search, the zone check and the form. */
@RunWith(RobolectricTestRunner::class)
class AddressEditTest {
    /** A typed street and house give the house's suggestion; chosen, it lies in a zone; the form saves it as the order's address. */
    @Test
    fun addsAnAddressInAZone() {
        val activity = Home.start()
        try {
            addAddress()
            assertEquals("улица Центральная" to "zone-center", session().address["street"] to session().address["districtID"])
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** The editor's back bar leaves it for the menu. */
    @Test
    fun backLeavesTheEditor() {
        val activity = Home.start()
        try {
            Home.click("Укажите адрес")
            Home.click("Добавьте адрес доставки")
            Home.await("the editor") { topScreen() is ReservationRoute }
            // The bar's arrow, the screen's first action.
            ScreenActions.actions.first().click()
            Home.await("the menu") { topScreen() !is ReservationRoute && ScreenActions.actions.any { it.label == Home.CART } }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** A saved address's actions edit it on the map; another house chosen there is saved in its place. */
    @Test
    fun editsASavedAddress() {
        val activity = Home.start()
        try {
            addAddress()
            Home.click("улица Центральная, 5")
            openAddressActions("улица Центральная, 5")
            clickExactly("✎")
            Home.await("the saved address in the editor") { (topScreen() as? ReservationRoute)?.component?.restaurant?.house == "5" }
            saveOnMap("улица Садовая 12", "улица Садовая, 12")
            Home.click("улица Центральная, 5")
            Home.await("the edited address listed") { "улица Садовая, 12" in ScreenText.texts && "Новый адрес" in ScreenText.texts }
            assertEquals(listOf("улица Садовая, 12"), ScreenText.texts.filter { it.startsWith("улица ") && it.endsWith(", 12") || it == "улица Центральная, 5" })
        } finally {
            StartProgram.finish(activity)
        }
    }

    companion object {
        fun session() = StubServer.state.session(GlobalContext.get().get<ApplicationApiConfiguration>().state.value.session)

        /** Adds "улица Центральная, 5" from the header's delivery tab as a user does, up to the header showing it. */
        fun addAddress() {
            Home.click("Укажите адрес")
            Home.click("Доставка")
            Home.click("Добавьте адрес доставки")
            saveOnMap("улица Центральная 5", "улица Центральная, 5")
            Home.await("the address saved on the server, in the header") {
                session().address["house"] == "5" && ScreenText.texts.any { it.startsWith("улица Центральная, 5") }
            }
        }

        /** Opens the actions of the listed [address] by its row's icon (after the row, its radio button and the icon's box). */
        fun openAddressActions(address: String) {
            Home.await("$address listed") { ScreenActions.actions.any { it.label.startsWith(address) } }
            val actions = ScreenActions.actions
            actions[actions.indexOfLast { it.label.startsWith(address) } + 3].click()
        }

        /** Clicks the enabled action that shows [text] alone. */
        fun clickExactly(text: String) {
            Home.await("\"$text\" alone to click") { ScreenActions.actions.any { it.enabled && it.label == text } }
            ScreenActions.actions.first { it.enabled && it.label == text }.click()
        }

        /** On the open editor: the search given [query] and its [suggestion] chosen; returns the editor. */
        fun chooseOnMap(query: String, suggestion: String): AddressEditor {
            Home.click("Найти адрес")
            val editor = (topScreen() as ReservationRoute).component
            Home.await("the suggestions") { editor.suggestsSlot.value.child != null }
            // The search field's callback.
            (editor.suggestsSlot.value.child!!.instance as VelmeRenComponent).onQueryChanged(query)
            Home.click(suggestion)
            return editor
        }

        /** On the open editor: the search given [query], its [suggestion] chosen, saved, and the form saved; the editor closes. */
        fun saveOnMap(query: String, suggestion: String) {
            val editor = chooseOnMap(query, suggestion)
            // The button, not the row around it (whose click opens the search again).
            Home.await("the address in a zone") { ScreenActions.actions.any { it.enabled && it.label == "Сохранить" } && suggestion in ScreenText.texts }
            ScreenActions.actions.last { it.enabled && it.label == "Сохранить" }.click()
            Home.await("the address form") { editor.formSlot.value.child != null && "Квартирный дом" in ScreenText.texts }
            // The form's own save, drawn over the editor.
            ScreenActions.actions.last { it.enabled && it.label == "Сохранить" }.click()
            Home.await("the editor closed") { topScreen() !is ReservationRoute }
        }
    }
}
