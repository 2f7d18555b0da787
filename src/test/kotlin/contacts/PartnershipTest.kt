package contacts

import app.partnership.form.Model
import app.partnership.form.PartnershipSlotImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PartnershipTest : ContactsTestSupport() {

    /** The button waits for a name, a phone of ten digits or more, an e-mail and the agreement; the request reaches the server. */
    @Test
    fun partnershipRequestIsSent() {
        chooseRestaurant()
        val form = PartnershipSlotImpl(context) {}
        val model = { form.childSlot.value as Model }
        form.onNameChanged("Иван")
        form.onPhoneChanged("999000000")
        form.onEmailChanged("ivan@example.com")
        form.setAgreed(true)
        assertFalse(model().enabledButton)
        form.onPhoneChanged("9990000001")
        assertTrue(model().enabledButton)
        form.onCommentChanged("Хочу открыть ресторан")
        form.onWebsiteChanged("captcha-token")
        assertTrue(waitUntil { model().openSuccessDialog })
        val sent = lastForm("partnership")!!
        assertEquals("ivan@example.com", sent["email"])
        assertEquals("Хочу открыть ресторан", sent["about"])
        assertEquals("Пицца на углу — Заречный", sent["restaurant_name"])
    }

    /** An e-mail the server does not take opens the error dialog. */
    @Test
    fun refusedRequestShowsTheError() {
        chooseRestaurant()
        val form = PartnershipSlotImpl(context) {}
        form.onNameChanged("Иван")
        form.onPhoneChanged("9990000001")
        form.onEmailChanged("ivan")
        form.onWebsiteChanged("captcha-token")
        assertTrue(waitUntil { (form.childSlot.value as Model).openErrorDialog })
    }
}
