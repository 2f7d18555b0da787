package cabinet

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import auth.logInBySms
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class DishesForPointsTest {
    /** A user with [points] on the server taps the add of the cabinet's dish for points "Кола" (250 points; the threshold is 400). */
    private fun addCola(phone: String, points: Double) = Home.start().also { activity ->
        // A step that fails finishes the program, so that it does not run on into the next tests.
        try {
            logInBySms(activity, phone)
            StubServer.state.users.getValue(phone).points = points
            Home.tab(Home.PROFILE)
            Home.click("Блюда за баллы")
            Home.await("the dishes and the points") { "Кола" in ScreenText.texts && points.toString() in ScreenText.texts }
            tapAdd()
        } catch (e: Throwable) {
            StartProgram.finish(activity)
            throw e
        }
    }

    /** The card's actions: the card, its favorite, its minus, its add. */
    private fun tapAdd() {
        val actions = ScreenActions.actions
        actions[actions.indexOfFirst { it.label.startsWith("Кола") } + 3].click()
    }

    private fun colaRows() = StubServer.state.cartRows.filter { it.productId == "drink-cola" }

    /** The dish goes into the cart marked as a dish for points: its points are written off, it costs no money. */
    @Test
    fun dishTakesPoints() {
        val activity = addCola("+79005558801", 500.0)
        try {
            Home.await("the dish in the cart") { colaRows().any { it.forPoints && it.count == 1 } }
            assertEquals(250.0, StubServer.state.users.getValue("+79005558801").points, 0.001)
            assertEquals(0.0, StubServer.state.lineSum(colaRows().single()), 0.001)
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** One more than the most the cart takes (5) is refused, and its points stay the user's. */
    @Test
    fun mostInCartKeepsThePoints() {
        val activity = addCola("+79005558803", 1500.0)
        try {
            for (count in 1..5) {
                // The app's cart has the line too, so the next add finds it.
                Home.await("$count in the cart") {
                    colaRows().singleOrNull()?.count == count &&
                        (GlobalContext.get().get<CartStore>().state.value as? CartData)?.items?.singleOrNull { it.dishId == "drink-cola" }?.count == count
                }
                if (count < 5) tapAdd()
            }
            tapAdd()
            StartProgram.runLooperUntil(2, clock = true) { colaRows().single().count > 5 }
            assertEquals(5, colaRows().single().count)
            assertEquals(250.0, StubServer.state.users.getValue("+79005558803").points, 0.001)
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** Points enough for the dish but under the threshold add nothing. */
    @Test
    fun thresholdRefuses() {
        val activity = addCola("+79005558802", 300.0)
        try {
            StartProgram.runLooperUntil(2, clock = true) { colaRows().isNotEmpty() }
            assertFalse(colaRows().isNotEmpty())
            assertEquals(300.0, StubServer.state.users.getValue("+79005558802").points, 0.001)
        } finally {
            StartProgram.finish(activity)
        }
    }
}
