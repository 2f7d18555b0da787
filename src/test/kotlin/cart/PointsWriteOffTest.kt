package cart

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.localization2.formatPriceWithSignI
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
    /** Logged in, the cart offers the points it may take; more than that is refused, an amount within it comes off the total. */
    @Test
    fun writeOffPoints() {
        val app = CartApp()
        try {
            val strings = app.get<LocalizationProvider>().strings
            app.add("pizza-four-cheese")
            val page = app.openCart()
            runBlocking { app.get<PasswordAuthRepository>().login("+79990000001", "secret1", null) }
            app.get<CabinetStore>().dispatch(RefreshCabinet)
            val max = 629 * 0.3
            app.await("the points") { "Доступно к списанию ${strings.formatPriceWithSignI(max)}" in ScreenText.texts }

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
}
