/*
 * Component listing the child categories of categoryId. It starts from InitialSubcategoriesModel,
 * and in init launches collection of the injected MenuStore's state in its scope, passing every
 * emitted state to a MenuStateCollector that rebuilds the model. It also creates a
 * SearchMenuComponent on a child context keyed "searchableMenu".
 */
package subcategories

import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.subcategories.SubcategoriesComponent
import app.menu.page.ComponentActionReference
import app.menu.page.MenuCallbackReference
import com.arkivanov.decompose.ComponentContext
import components.BaseComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import mvi.store.nomenclature.menu.MenuStore
import navigation.ComponentContextHelper
import org.koin.core.component.inject
import app.menu.SearchMenuComponent

class SubcategoriesComponentImpl(
    val categoryId: String,
    internal val menuCallback: MenuCallbackReference,
    internal val actionReference: ComponentActionReference,
    componentContext: ComponentContext
) : BaseComponent(componentContext, InitialSubcategoriesModel), SubcategoriesComponent {

    /**
     * Not private because MenuStateCollector reads it through its owner.
     */
    val configurationProvider: ConfigurationProvider by inject()
    private val menuStore: MenuStore by inject()

    init {

        scope.launch {
            menuStore.state.collect(MenuStateCollector(this@SubcategoriesComponentImpl))
        }
        SearchMenuComponent(ComponentContextHelper.childContext(this, "searchableMenu"))
    }
}
