package menu

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.menu.page.CategoryItems
import app.navigation.ProfileRoute
import catalog.ApiType
import arora.multiplatform.components.application.ApplicationNavigation
import auth.topScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer
import server.json

/** The two-page menu: the configuration's menu type DEFAULT makes the home's menu its categories page (MenuCategoriesContainer). */
@RunWith(RobolectricTestRunner::class)
class TwoPageMenuTest {
    /**
     * The categories page lists the server's groups; a tap on one opens its category on the menu's
     * navigation, whose page (StateHolderHelper) shows the group's products; a product's button puts
     * it into the server's cart, and then opens its page.
     */
    @Test
    fun categoriesPageOpensACategoryWhoseProductIsAdded() {
        val activity = Home.withConfiguration({ json("section" to json("menuType" to "DEFAULT")) })
        try {
            Home.await("the categories page") { ScreenText.texts.containsAll(listOf("Наше меню", "Пицца", "Роллы", "Напитки и десерты")) }
            fun navigation() = (topScreen() as ApplicationNavigation.Child.Menu).navigation!!
            Home.click("Роллы")
            Home.await("the category") { navigation().slot.value.active.configuration == CategoryItems("grp-rolls") }
            // The category's page, drawn over the categories: its title, then its products.
            Home.await("the category's products") { ScreenText.texts.dropWhile { it != "Составные блюда" }.containsAll(listOf("Роллы", "Филадельфия", "Калифорния", "Распродано")) }
            // The first "В корзину" is Филадельфия's (Калифорния is sold out).
            ScreenActions.actions.first { it.label == "В корзину" }.click()
            Home.await("Филадельфия in the server's cart") { StubServer.state.cartRows.any { it.productId == "roll-philadelphia" && it.count == 1 } }
            // In the cart, its button opens its page, the plain product's (by its kind, not by its count in the cart).
            Home.click("Уже в корзине")
            Home.await("the product's page") { ScreenText.texts.any { it.startsWith("Добавить за") } }
            assertEquals(ApiType.API_PRODUCTS, (topScreen() as ProfileRoute).component.apiType)
        } finally {
            StartProgram.finish(activity)
        }
    }
}
