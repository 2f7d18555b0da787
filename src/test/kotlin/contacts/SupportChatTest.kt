package contacts

import androidx.compose.runtime.ScreenText
import app.clicks.TextClickLambda
import app.navigation.PaymentRoute
import app.rootHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import root.RootComponent

@RunWith(RobolectricTestRunner::class)
class SupportChatTest : ContactsTestSupport() {
    /** The contacts page's chat button opens the in-app support chat (no chat address is configured), under its title. */
    @Test
    fun chatOpensFromTheContactsPage() {
        val activity = Home.start()
        try {
            Home.tab(Home.CONTACTS)
            Home.await("the contact card's chat button") { "Написать в чат" in ScreenText.texts }
            Home.click("Написать в чат")
            Home.await("the support chat") { "Чат поддержки ресторана" in ScreenText.texts }
            val top = ((rootHolder.root as RootComponent).stack.value.active.instance as TextClickLambda).component.childStack.value.active.instance
            assertTrue(top is PaymentRoute)
        } finally {
            StartProgram.finish(activity)
        }
    }
}
