package cabinet

import androidx.compose.runtime.ScreenText
import auth.logInBySms
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram

@RunWith(RobolectricTestRunner::class)
class LotteryTicketsCardTest {
    /** A user logged in by an SMS code finds their lottery tickets on the cabinet page (the tickets store's state mapped and collected into the card). */
    @Test
    fun ticketsOnTheCabinetPage() {
        val activity = Home.start()
        try {
            logInBySms(activity, "+79990000001")
            Home.tab(Home.PROFILE)
            Home.await("the tickets") { "Билет №000123" in ScreenText.texts }
            assertTrue("Билет №000124" in ScreenText.texts)
        } finally {
            StartProgram.finish(activity)
        }
    }
}
