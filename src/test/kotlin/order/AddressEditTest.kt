package order

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.navigation.ReservationRoute
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.velmeRen.VelmeRenComponent
import auth.topScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram

/** A new delivery address from the menu header's destination: the map's editor, its street search and the zone check. */
@RunWith(RobolectricTestRunner::class)
class AddressEditTest {
    /** A typed street and house give the house's suggestion; chosen, it lies in a zone, so it can be saved and the form opens. */
    @Test
    fun addsAnAddressInAZone() {
        val activity = Home.start()
        try {
            Home.click("Укажите адрес")
            Home.click("Доставка")
            Home.click("Добавьте адрес доставки")
            Home.click("Найти адрес")
            val editor = (topScreen() as ReservationRoute).component
            Home.await("the suggestions") { editor.suggestsSlot.value.child != null }
            // The search field's callback.
            (editor.suggestsSlot.value.child!!.instance as VelmeRenComponent).onQueryChanged("улица Центральная 5")
            Home.click("улица Центральная, 5")
            // The button, not the row around it (whose click opens the search again).
            Home.await("the address in a zone") { ScreenActions.actions.any { it.enabled && it.label == "Сохранить" } && "улица Центральная, 5" in ScreenText.texts }
            ScreenActions.actions.last { it.enabled && it.label == "Сохранить" }.click()
            Home.await("the address form") { editor.formSlot.value.child != null }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
