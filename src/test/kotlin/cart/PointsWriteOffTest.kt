package cart

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.localization2.formatPriceWithSignI
import arora.multiplatform.components.application.cart.CartPageComponent
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import feature.application.localization.api.LocalizationProvider
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import kotlinx.coroutines.runBlocking
import mvi.store.clientState.ClientOrderInfo
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.RefreshCabinet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointsWriteOffTest {
    /** A 629 ₽ pizza in the cart, the user logged in: the cart offers 30% of it in points. */
    private fun openCartWithPoints(app: CartApp): CartPageComponent {
        val strings = app.get<LocalizationProvider>().strings
        app.add("pizza-four-cheese")
        val page = app.openCart()
        runBlocking { app.get<PasswordAuthRepository>().login("+79990000001", "secret1", null) }
        app.get<CabinetStore>().dispatch(RefreshCabinet)
        app.await("the points") { "Доступно к списанию ${strings.formatPriceWithSignI(629 * 0.3)}" in ScreenText.texts }
        return page
    }

    /** Logged in, the cart offers the points it may take; more than that is refused, an amount within it comes off the total. */
    @Test
    fun writeOffPoints() {
        val app = CartApp()
        try {
            val strings = app.get<LocalizationProvider>().strings
            val page = openCartWithPoints(app)

            app.click("Списать")
            val dialog = { (page.points.writeOffModel.value as ChildSlot<*, *>).child!!.instance as WriteOffPointsComponent }
            app.await("the dialog") { "Все доступные баллы" in ScreenText.texts }
            // The dialog's own "Списать" (the cart's points card only shows the word among its texts).
            fun confirmButton() = ScreenActions.actions.last { it.label == "Списать" }
            dialog().onCustomPointsChanged("300")
            app.await("the limit") { "Некорректное количество баллов" in ScreenText.texts }
            assertFalse("more than may be written off is not offered", confirmButton().enabled)
            dialog().onCustomPointsChanged("100")
            app.await("the confirm") { confirmButton().enabled }
            confirmButton().click()
            val order = { (app.clientStateStore.state.value as ClientOrderInfo).order }
            // The points line and the total may show in different passes.
            app.await("100 points off") { order().cart.points == 100.0 && "Списано:  " in ScreenText.texts && "- ${strings.formatPriceWithSignI(100.0)}" in ScreenText.texts && strings.formatPrice(529.0) in ScreenText.texts }
            assertEquals(529.0, order().finalPriceConsider, 0.001)
        } finally {
            app.finish()
        }
    }

    /** Points written off, then the dialog's cancel: it writes off nothing (modes.ResetPointsAction) and closes, the total is whole again. */
    @Test
    fun cancelWritesOffNothing() {
        val app = CartApp()
        try {
            val strings = app.get<LocalizationProvider>().strings
            openCartWithPoints(app)
            val order = { (app.clientStateStore.state.value as ClientOrderInfo).order }
            app.click("Списать")
            app.await("the dialog") { "Все доступные баллы" in ScreenText.texts }
            ScreenActions.actions.last { it.label == "Списать" }.click()
            app.await("points off") { order().cart.points > 0.0 }

            app.click("Изменить")
            app.await("the dialog again") { strings.writeOffPoints.cancelButtonText in ScreenText.texts }
            app.click(strings.writeOffPoints.cancelButtonText)
            app.await("no points off") { order().cart.points == 0.0 }
            assertEquals(629.0, order().finalPriceConsider, 0.001)
        } finally {
            app.finish()
        }
    }
}
