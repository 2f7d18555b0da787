package cart

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendationsTest {
    /**
     * The cart page recommends what the cart lacks, each on its card (name, description, the price
     * on its add button); one tap on the price adds it, and it leaves the recommendations.
     */
    @Test
    fun addRecommendedProduct() {
        val app = CartApp()
        val before = app.serverCart
        try {
            app.add("roll-philadelphia")
            app.openCart()
            app.await("the recommendations") { "Рекомендованные товары" in ScreenText.texts && "Домашний морс 0,5 л" in ScreenText.texts }
            // The morse's add button, labeled by its price alone (its card's label holds the price too).
            ScreenActions.actions.first { it.label == "149 ₽" }.click()
            app.await("the morse in the cart") { app.serverCart["drink-morse"] == (before["drink-morse"] ?: 0) + 1 }
            app.await("the morse no longer recommended") { "Домашний морс 0,5 л" !in ScreenText.texts && "Нью-Йорк" in ScreenText.texts }
        } finally {
            app.finish()
        }
    }
}
