package cart

import androidx.compose.runtime.ScreenText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendationsTest {
    /** The cart page recommends what the cart lacks; one tap adds it, and it leaves the recommendations. */
    @Test
    fun addRecommendedProduct() {
        val app = CartApp()
        val before = app.serverCart
        try {
            app.add("roll-philadelphia")
            app.openCart()
            app.await("the recommendations") { "Рекомендованные товары" in ScreenText.texts && "+ Морс клюквенный" in ScreenText.texts }
            app.click("+ Морс клюквенный")
            app.await("the morse in the cart") { app.serverCart["drink-morse"] == (before["drink-morse"] ?: 0) + 1 }
            app.await("the morse no longer recommended") { "+ Морс клюквенный" !in ScreenText.texts && "+ Чизкейк" in ScreenText.texts }
        } finally {
            app.finish()
        }
    }
}
