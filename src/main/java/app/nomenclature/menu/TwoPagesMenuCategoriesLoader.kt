package app.nomenclature.menu

import feature.nomenclature.menu.twoPagesMenu.TwoPagesMenuLoader
import kotlinx.coroutines.CoroutineScope

// Coroutine block that fetches the categories from the loader's repository
fun loadCategoriesBlock(loader: TwoPagesMenuLoader): suspend CoroutineScope.() -> Any? = {
    loader.categoriesRepository.getCategories()
}
