package cart

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.auth2.Authorized
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import kotlinx.coroutines.runBlocking
import mvi.store.clientState.ClientOrderInfo
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.RefreshCabinet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BirthdayGiftTest {
    /** Logged in near the birthday, the user picks a present from the cart's card; another one replaces it. */
    @Test
    fun chooseBirthdayPresent() {
        val app = CartApp()
        val user = StubServer.state.users.getValue("+79990000001")
        val presents = { (app.clientStateStore.state.value as ClientOrderInfo).order.cart.lines.filter { it.isBirthdayPresent }.map { it.productId } }
        val cabinet = app.get<CabinetStore>()
        try {
            // The birthday is today: the present may be ordered.
            user.profile["Bday"] = LocalDate.now().toString()
            runBlocking { app.get<PasswordAuthRepository>().login("+79990000001", "secret1", null) }
            cabinet.dispatch(RefreshCabinet)
            app.await("logged in") { cabinet.state.value is Authorized }
            app.add("roll-philadelphia")
            app.openCart()
            app.await("the birthday card") { "Подарок на День Рождения!" in ScreenText.texts && "Выбрать" in ScreenText.texts }
            app.click("Подарок на День Рождения!")
            app.await("the presents") { "Выберите подарок:" in ScreenText.texts && presentButton("Морс клюквенный", "В корзину") != null && presentButton("Чизкейк", "В корзину") != null }
            presentButton("Чизкейк", "В корзину")!!.click()
            app.await("the cheesecake as the present") { presents() == listOf("dessert-cheesecake") && "Добавлено" in ScreenText.texts && presentButton("Чизкейк", "Добавлен") != null }
            app.await("the morse's button") { presentButton("Морс клюквенный", "В корзину")?.enabled == true }
            presentButton("Морс клюквенный", "В корзину")!!.click()
            app.await("the morse instead") { presents() == listOf("drink-morse") }
        } finally {
            app.finish()
        }
    }

    /**
     * The button of the sheet's present [name] while it shows [label]: the sheet lists each present's name with its
     * button ("В корзину", or "Добавлен" for the chosen one), the buttons following the birthday card's own action in
     * the same order.
     */
    private fun presentButton(name: String, label: String): ScreenActions.Action? {
        val labels = listOf("В корзину", "Добавлен")
        val texts = ScreenText.texts
        val sheet = texts.drop(texts.indexOf("Выберите подарок:") + 1)
        val names = sheet.filterIndexed { i, _ -> sheet.getOrNull(i + 1) in labels }
        val actions = ScreenActions.actions
        val card = actions.indexOfFirst { it.label.startsWith("Подарок на День Рождения!") }
        if (card < 0 || name !in names) return null
        return actions.drop(card + 1).getOrNull(names.indexOf(name))?.takeIf { it.label == label }
    }
}
