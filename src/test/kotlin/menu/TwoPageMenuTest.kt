package menu

import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.ScreenText
import app.menu.page.CategoryItems
import app.menu.page.Subcategories
import app.navigation.ProfileRoute
import catalog.ApiType
import arora.multiplatform.components.application.ApplicationNavigation
import auth.topScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /**
     * A product with choices' open button ("Собрать") on a category page opens the product's page and
     * adds nothing; a size chosen there goes into the server's cart with the add.
     */
    @Test
    fun productWithChoicesOpensItsPageFromTheCategory() {
        val activity = Home.withConfiguration({ json("section" to json("menuType" to "DEFAULT")) })
        try {
            Home.await("the categories page") { "Пицца" in ScreenText.texts }
            Home.click("Пицца")
            Home.await("the pizzas") { ScreenText.texts.dropWhile { it != "Составные блюда" }.contains("Маргарита") }
            ScreenActions.actions.dropWhile { !it.label.startsWith("Маргарита") }.first { it.label == "Собрать" }.click()
            Home.await("the pizza's page") { "Томатный соус, моцарелла, базилик" in ScreenText.texts && ScreenText.texts.any { it.startsWith("Добавить за") } }
            assertTrue(StubServer.state.cartRows.isEmpty())
            Home.click("25 см")
            Home.await("25 cm") { "• 25 см" in ScreenText.texts }
            ScreenActions.actions.first { it.label.startsWith("Добавить за") }.click()
            Home.await("the pizza in the server's cart with its size") { StubServer.state.cartRows.any { it.productId == "pizza-margarita" && it.optionId == "opt-margarita-25" } }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /**
     * A group with subgroups opens its subcategories page: the group's name and a row per subgroup;
     * a row opens the subgroup's products, one of which goes into the cart; the phone's Back returns
     * to the subcategories, and the page's back arrow to the categories.
     */
    @Test
    fun groupWithSubgroupsOpensASubgroupWhoseProductIsAdded() {
        val activity = Home.withConfiguration({ json("section" to json("menuType" to "DEFAULT")) })
        try {
            Home.await("the categories page") { "Напитки и десерты" in ScreenText.texts }
            fun navigation() = (topScreen() as ApplicationNavigation.Child.Menu).navigation!!
            fun page() = navigation().slot.value.active.configuration
            Home.click("Напитки и десерты")
            Home.await("the subcategories") { page() == Subcategories("grp-drinks") && ScreenActions.actions.any { it.label == "Десерты" } }
            assertEquals(listOf("Напитки и десерты", "Холодные напитки", "Десерты", "Горячие напитки"), ScreenText.texts.let { it.drop(it.indexOf("Холодные напитки") - 1).take(4) })
            Home.click("Холодные напитки")
            Home.await("the subgroup's products") { page() == CategoryItems("grp-drinks-cold") && "Морс клюквенный" in ScreenText.texts }
            ScreenActions.actions.first { it.label == "В корзину" }.click()
            Home.await("the morse in the server's cart") { StubServer.state.cartRows.any { it.productId == "drink-morse" && it.count == 1 } }
            @Suppress("DEPRECATION") activity.get().onBackPressed()
            Home.await("the subcategories again") { page() == Subcategories("grp-drinks") && ScreenActions.actions.any { it.label == "Десерты" } }
            ScreenActions.actions.let { it[it.indexOfFirst { a -> a.label == "Холодные напитки" } - 1] }.click()
            Home.await("the categories again") { page() !is Subcategories && ScreenActions.actions.none { it.label == "Десерты" } }
        } finally {
            StartProgram.finish(activity)
        }
    }

    /** A subgroup with no products (the server's list is empty) opens its page with its title, no longer loading. */
    @Test
    fun emptySubgroupShowsItsPage() {
        val activity = Home.withConfiguration({ json("section" to json("menuType" to "DEFAULT")) })
        try {
            Home.await("the categories page") { "Напитки и десерты" in ScreenText.texts }
            fun navigation() = (topScreen() as ApplicationNavigation.Child.Menu).navigation!!
            Home.click("Напитки и десерты")
            Home.await("the subcategories") { ScreenActions.actions.any { it.label == "Горячие напитки" } }
            Home.click("Горячие напитки")
            // The page's title, once the subgroups' rows are gone.
            Home.await("the empty subgroup's page") {
                navigation().slot.value.active.configuration == CategoryItems("grp-drinks-hot") && ScreenActions.actions.none { it.label == "Холодные напитки" } &&
                    ScreenText.texts.dropWhile { it != "Составные блюда" }.contains("Горячие напитки")
            }
        } finally {
            StartProgram.finish(activity)
        }
    }
}
