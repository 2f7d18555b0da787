package contacts

import androidx.compose.runtime.ScreenFields
import androidx.compose.runtime.ScreenText
import app.clicks.TextClickLambda
import app.navigation.PaymentRoute
import app.rootHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import root.RootComponent
import ru.webim.android.sdk.Webim

@RunWith(RobolectricTestRunner::class)
class SupportChatTest : ContactsTestSupport() {
    /**
     * The contacts page's chat button opens the in-app support chat (no chat address is configured),
     * under its title. An empty send sends nothing; a typed message goes to the chat and joins the
     * chat's message list, in place of the empty chat's banner.
     */
    @Test
    fun messageIsSentFromTheChat() {
        val activity = Home.start()
        try {
            Home.tab(Home.CONTACTS)
            Home.await("the contact card's chat button") { "Написать в чат" in ScreenText.texts }
            Home.click("Написать в чат")
            Home.await("the support chat") { "Чат поддержки ресторана" in ScreenText.texts }
            val top = ((rootHolder.root as RootComponent).stack.value.active.instance as TextClickLambda).component.childStack.value.active.instance
            assertTrue(top is PaymentRoute)
            val sentBefore = Webim.sentMessages().size
            val banner = "Задайте интересующий вопрос, и оператор ответит Вам в ближайшее время"

            // The mistake: send with nothing typed.
            ScreenFields.fields.first { "Сообщение" in it.label }.actions.last().click()
            assertEquals(sentBefore, Webim.sentMessages().size)
            assertTrue(banner in ScreenText.texts)

            ScreenFields.type("Сообщение", "Где мой заказ?")
            Home.await("the typed message") { "Где мой заказ?" in ScreenText.texts }
            ScreenFields.fields.first { "Где мой заказ?" in it.label }.actions.last().click()
            Home.await("the message in the chat's list") { banner !in ScreenText.texts }
            assertEquals("Где мой заказ?", Webim.sentMessages().drop(sentBefore).single())
            // The list's bubble: the text, then the time sent.
            val texts = ScreenText.texts
            val shown = texts.indexOf("Где мой заказ?")
            assertTrue(texts[shown + 1].matches(Regex("\\d\\d:\\d\\d")))
        } finally {
            StartProgram.finish(activity)
        }
    }
}
