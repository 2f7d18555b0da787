package menu

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    /**
     * A guest's product screen offers no favorites toggle; a logged-in user's does: a tap keeps the
     * product among the user's favorites on the server, and the next tap (the screen now knows it is
     * a favorite, from the favorites store's answer) takes it away again.
     */
    @Test
    fun togglesAFavoriteOnAndOffFromTheProductScreen() {
        val activity = Home.start()
        fun favorites() = StubServer.state.users.values.first { it.phone.endsWith("9990000001") }.favorites.toList()
        // The picture buttons (no text): the back arrow, then the favorite.
        fun pictures() = ScreenActions.actions.filter { it.label == "" }
        fun onProductScreen() = ScreenText.texts.any { it.startsWith("Добавить за") }
        try {
            Home.click("Маргарита")
            Home.await("the guest's product screen") { onProductScreen() }
            assertEquals("a guest has only the back arrow", 1, pictures().size)
            ScreenActions.actions.first { it.label == "" }.click()
            Home.await("back in the menu") { !onProductScreen() }

            auth.logInBySms(activity, "+79990000001")
            Home.click("Маргарита")
            Home.await("the favorite button") { onProductScreen() && pictures().size == 2 }
            pictures()[1].click()
            Home.await("among the favorites") { favorites() == listOf("pizza-margarita") }
            StartProgram.runLooperUntil(2, clock = true) { false }
            pictures()[1].click()
            Home.await("no longer among the favorites") { favorites().isEmpty() }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
