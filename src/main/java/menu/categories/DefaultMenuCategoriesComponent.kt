package menu.categories

import app.AppGraph
import app.orders.sideeffects.FirstStepTerminalSelectImpl
import arora.multiplatform.components.application.menu.component.menu.firstStepTerminalSelect.FirstStepTerminalSelectComponent
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import com.arkivanov.decompose.ComponentContext
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mvi.store.nomenclature.menu.MenuStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultMenuCategoriesComponent(
    val context: ComponentContext,
    val onBack: () -> Unit,
    val onHome: () -> Unit,
    val onCategoryWithSubcategories: (String) -> Unit,
    val onCategorySelected: (String) -> Unit,
) : MenuCategoriesComponent, ComponentContext by context, KoinComponent {

    val localizationProviderLazy: Lazy<LocalizationProvider> = inject()

    val configurationProviderLazy: Lazy<ConfigurationProvider> = inject()

    val menuStoreLazy: Lazy<MenuStore> = inject()

    val componentScope = AppGraph.componentScope(this)

    /**
     * The collector writes to this flow. The UI reads it through state.
     */
    val initialState = MutableStateFlow<CategoriesState>(Loading)

    override val state: StateFlow<CategoriesState> = initialState

    private var collectJob: Job? = null

    override val categories = Localization(
        localizationProviderLazy.value.strings.menu.title
    )

    /**
     * This runs during construction. refresh and its collector must use only properties declared
     * above this block, because later ones are not yet initialized.
     */
    init {
        refresh()
    }

    private val pendingCategories = MutableStateFlow<List<Category>>(emptyList())

    private val selectedCategories = MutableStateFlow<List<Category>>(emptyList())

    override val pendingState: StateFlow<List<Category>>
        get() = TODO("Not yet implemented")

    /**
     * Each call starts another collection in componentScope and cancels the earlier one.
     * The load is dispatched after collection is launched.
     */
    override fun refresh() {
        collectJob?.cancel()
        collectJob = componentScope.launch {
            menuStoreLazy.value.state.collect(MenuStateCollector(this@DefaultMenuCategoriesComponent))
        }
        menuStoreLazy.value.dispatch(
            mvi.store.nomenclature.menu.LoadCategories,
            componentScope
        )
    }

    override val terminalSelect: FirstStepTerminalSelectComponent = FirstStepTerminalSelectImpl(context)

    /**
     * Requires state to be CategoriesLoaded and categoryId to be present. Otherwise the cast or
     * the !! throws.
     */
    override fun selectCategory(categoryId: String) {
        val category = (state.value as CategoriesLoaded).categories.find {
            it.id == categoryId
        }!!
        if (category.hasSubcategory) onCategoryWithSubcategories(categoryId)
        else onCategorySelected(categoryId)
    }

    override fun clearSelection() {
        TODO("Not yet implemented")
    }
}

/**
 * As the menu page builds it (DefaultMenuPageComponent). Read from the callbacks' own classes: the
 * info-and-guest-rules reference pushes Subcategories(id) on the menu navigation, and the
 * global-message one navigates to CategoryItems(id), so they take the two category taps; the page's
 * close of the item details is the back (after the first load) and its open the home (after a
 * failed first load).
 */
fun DefaultMenuCategoriesComponent(
    componentContext: ComponentContext,
    openDetails: () -> Unit,
    onDismiss: () -> Unit,
    openInfoAndGuestRules: (String) -> Any?,
    showGlobalMessage: (String) -> Any?,
) = DefaultMenuCategoriesComponent(componentContext, onDismiss, openDetails, { openInfoAndGuestRules(it) }, { showGlobalMessage(it) })
