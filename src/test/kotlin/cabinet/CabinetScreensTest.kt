package cabinet

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import android.content.ClipboardManager
import app.navigation.CabinetPageRoute
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralCodeComponent
import auth.logInBySms
import auth.topScreen
import core.sharedprefs.SharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class CabinetScreensTest {
    /** Opens the cabinet page of a user logged in by an SMS code. */
    private fun cabinet(phone: String) = Home.start().also { activity ->
        logInBySms(activity, phone)
        Home.tab(Home.PROFILE)
        Home.await("the cabinet page") { "Правовая информация" in ScreenText.texts }
    }

    /**
     * The cabinet's notifications button shows the unread count and opens the server's notifications,
     * newest first, with their tabs; opening them marks them read (the newest one's time is kept).
     */
    @Test
    fun notificationsMarkedRead() {
        val activity = cabinet("+79005556601")
        try {
            Home.await("the unread count") { ScreenActions.actions.any { it.label == "2" } }
            ScreenActions.actions.first { it.label == "2" }.click()
            Home.await("the notifications") { ScreenText.texts.containsAll(listOf("Уведомления", "Новое меню", "Скидка 20% на пиццу")) }
            assertTrue(ScreenText.texts.indexOf("Новое меню") < ScreenText.texts.indexOf("Скидка 20% на пиццу"))
            val prefs = GlobalContext.get().get<SharedPrefsRepository>()
            Home.await("marked read") { prefs.getLong("latest_notification_created") == 1736294400000L }
            Home.click("Общие")
            Home.click("Все")
            Home.await("all of them again") { ScreenText.texts.containsAll(listOf("Новое меню", "Скидка 20% на пиццу")) }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /**
     * The referral banner of a user with no code asks for one: its sheet refuses a promo code's text with the
     * server's reason, then takes the user's own code word, which the server keeps; the banner then shows it,
     * and the sheet's mark copies it.
     */
    @Test
    fun referralCodeSavedAndCopied() {
        val activity = cabinet("+79005556602")
        try {
            Home.click("Подробнее")
            Home.await("the referral code sheet") { ScreenActions.actions.any { it.label == "Сохранить" } }
            val sheet = (topScreen() as CabinetPageRoute).component.referralBanner.getState().value.child!!.instance as ReferralCodeComponent
            sheet.onCodeChanged("SALE10")
            Home.await("the promo code typed") { "SALE10" in ScreenText.texts }
            Home.click("Сохранить")
            Home.await("the refusal") { "Промо-код с таким же текстом уже существует" in ScreenText.texts }
            sheet.onCodeChanged("R000001")
            Home.await("the code typed") { "R000001" in ScreenText.texts }
            Home.click("Сохранить")
            Home.await("the code on the banner") { "Промокод: R000001" in ScreenText.texts && "Поделиться" in ScreenText.texts }
            assertEquals("R000001", StubServer.state.users.getValue("+79005556602").profile["Referral"])
            // The field's mark (its trailing icon) is the action just before the save button.
            val actions = ScreenActions.actions
            actions[actions.indexOfFirst { it.label == "Сохранить" } - 1].click()
            val clip = activity.get().getSystemService(ClipboardManager::class.java)!!.primaryClip!!
            assertEquals("R000001", clip.getItemAt(0).text.toString())
        } finally {
            StartProgram.finish(activity)
        }
    }
}
