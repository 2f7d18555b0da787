package contacts

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.partnership.form.Model
import app.partnership.form.PartnershipSlotImpl
import arora.multiplatform.components.application.ApplicationNavigation
import auth.topScreen
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer
import server.json

/**
 * The partnership form. The contacts page offers it (its right card, in place of the reservation
 * and hours cards) where the chain's configuration lists the partnership; the data file's chain
 * lists it not, so here the server's configuration, read at launch, adds it to its features.
 */
@RunWith(RobolectricTestRunner::class)
class PartnershipTest : ContactsTestSupport() {
    private lateinit var form: PartnershipSlotImpl
    private val model get() = form.childSlot.value as Model

    /** From the start: the contacts tab, its partnership card, and the form its sheet shows; then [check]. */
    private fun onTheForm(check: () -> Unit) {
        StubServer.route("api/json/configuration") {
            val config = it.state.data.obj("configuration")
            val items = config["features"]?.let { f -> (f as JsonObject)["items"] as JsonArray }.orEmpty()
            JsonObject(config + ("features" to json("items" to JsonArray(items + json("type" to "Partnership")))))
        }
        val activity = try {
            Home.start()
        } finally {
            StubServer.route("api/json/configuration") { it.state.data.obj("configuration") }
        }
        try {
            Home.tab(Home.CONTACTS)
            Home.click("Условия партнерства")
            Home.await("the form") { "Напишите нам" in ScreenText.texts }
            form = (topScreen() as ApplicationNavigation.Child.Contacts).component.partnershipSlot.value.child!!.instance as PartnershipSlotImpl
            check()
        } finally {
            StartProgram.finish(activity)
        }
    }

    /**
     * The button waits for a name, a phone of ten digits or more, an e-mail and the agreement; the
     * captcha's token sends the request to the server, and its dialog tells it was sent.
     */
    @Test
    fun partnershipRequestIsSent() = onTheForm {
        // The fields' callbacks, as the text fields call them.
        form.onNameChanged("Иван")
        form.onPhoneChanged("999000000")
        form.onEmailChanged("ivan@example.com")
        form.setAgreed(true)
        form.onCommentChanged("Хочу открыть ресторан")
        Home.await("the fields shown") { "ivan@example.com" in ScreenText.texts }
        assertFalse(ScreenActions.actions.first { it.label == "Отправить" }.enabled)
        form.onPhoneChanged("9990000001")
        Home.click("Отправить")
        // The captcha's token, as its web view hands it on.
        form.onWebsiteChanged("captcha-token")
        Home.await("the success dialog") { "Заявка успешно отправлена" in ScreenText.texts }
        val sent = lastForm("partnership")!!
        assertEquals("ivan@example.com", sent["email"])
        assertEquals("Хочу открыть ресторан", sent["about"])
        assertEquals("Пицца на углу — Заречный", sent["restaurant_name"])
    }

    /** An e-mail the server does not take opens the error dialog. */
    @Test
    fun refusedRequestShowsTheError() = onTheForm {
        form.onNameChanged("Иван")
        form.onPhoneChanged("9990000001")
        form.onEmailChanged("ivan")
        form.onWebsiteChanged("captcha-token")
        Home.await("the error dialog") { model.openErrorDialog && "Произошла ошибка. Попробуйте связаться с нами снова" in ScreenText.texts }
    }
}
