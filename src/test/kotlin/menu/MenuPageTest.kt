package menu

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram

/** The home is the menu page (DefaultMenuPageComponent), drawn with its header blocks over the menu. */
@RunWith(RobolectricTestRunner::class)
class MenuPageTest {
    /** The page shows the server's groups and products under the stocks; the stocks' "Все" opens the stocks list. */
    @Test
    fun showsGroupsAndProductsAndOpensTheStocksList() {
        val activity = Home.start()
        try {
            Home.await("the menu page") { "Маргарита" in ScreenText.texts }
            assertTrue(ScreenText.texts.containsAll(listOf("Акции", "Пицца", "Роллы", "Напитки и десерты", "от 449 ₽")))
            ScreenActions.actions.first { it.label == "Все" }.click()
            Home.await("the stocks list") { "Подробнее" in ScreenText.texts && "Маргарита" !in ScreenText.texts }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
