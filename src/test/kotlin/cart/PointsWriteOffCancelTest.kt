package cart

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.localization2.formatPriceWithSignI
import feature.application.localization.api.LocalizationProvider
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import kotlinx.coroutines.runBlocking
import mvi.store.clientState.ClientOrderInfo
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.RefreshCabinet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointsWriteOffCancelTest {
    /** Points written off, then the dialog's cancel: it writes off nothing (modes.ResetPointsAction) and closes, the total is whole again. */
    @Test
    fun cancelWritesOffNothing() {
        val app = CartApp()
        try {
            val strings = app.get<LocalizationProvider>().strings
            app.add("pizza-four-cheese")
            app.openCart()
            runBlocking { app.get<PasswordAuthRepository>().login("+79990000001", "secret1", null) }
            app.get<CabinetStore>().dispatch(RefreshCabinet)
            val order = { (app.clientStateStore.state.value as ClientOrderInfo).order }
            app.await("the points") { "Доступно к списанию ${strings.formatPriceWithSignI(629 * 0.3)}" in ScreenText.texts }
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
