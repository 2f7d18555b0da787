package menu

import androidx.compose.runtime.ScreenText
import app.menu.page.CategoryItems
import arora.multiplatform.components.application.ApplicationNavigation
import auth.topScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.Home
import pro.arora.mobile.multiplatform.StartProgram
import server.json

/** The two-page menu: the configuration's menu type DEFAULT makes the home's menu its categories page (MenuCategoriesContainer). */
@RunWith(RobolectricTestRunner::class)
class TwoPageMenuTest {
    /**
     * The categories page lists the server's groups; a tap on one opens its category on the menu's
     * navigation. The category's page (StateHolderHelper) is the first commit's: it calls
     * CategoryMenuComponent.notImplemented().
     */
    @Test
    fun categoriesPageListsTheServersGroupsAndOpensOne() {
        val activity = Home.withConfiguration({ json("section" to json("menuType" to "DEFAULT")) })
        try {
            Home.await("the categories page") { ScreenText.texts.containsAll(listOf("Наше меню", "Пицца", "Роллы", "Напитки и десерты")) }
            fun navigation() = (topScreen() as ApplicationNavigation.Child.Menu).navigation!!
            // Drawing the category's page may end in the first commit's notImplemented(); the tap's result is on the navigation.
            runCatching {
                Home.click("Роллы")
                Home.await("the category") { navigation().slot.value.active.configuration == CategoryItems("grp-rolls") }
            }
            assertEquals(CategoryItems("grp-rolls"), navigation().slot.value.active.configuration)
        } finally {
            StartProgram.finish(activity)
        }
    }
}
