package feature.nomenclature.menu.pageMenu.store

import Td.M_2
import N9.CategoriesFetcher
import N9.PageMenuLoader
import categorymodel.CategoryInfo
import core.eventbus.RestaurantChangeEventBus
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Result2

/**
 * The single-page menu: every top-level group with its items and its subgroups' items, loaded in one
 * go ([loadCategories]); it loads again when the restaurant changes.
 */
class SinglePageMenuStoreImpl(
    val categoryItemsRepository: CategoryItemsRepository,
    val categoriesRepository: CategoriesRepository,
    eventBus: RestaurantChangeEventBus,
) : SinglePageMenuStore {

    override val state = MutableStateFlow<SinglePageMenuStore.State>(Idle)

    override val effects = M_2(MutableSharedFlow<SinglePageMenuStore.Effect>(extraBufferCapacity = 16))

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var loadJob: Job? = null

    init {
        scope.launch { eventBus.event.collect { load() } }
    }

    override fun dispatch(intent: SinglePageMenuStore.Intent) {
        when (intent) {
            LoadMenu -> if (state.value == Idle) load()
            ReloadMenu -> load()
            is GetCategoryItems -> load()
            is SetProductSelected -> select(intent.productId, intent.count)
            is SetProductDeselected -> select(intent.productId, 0)
        }
    }

    /** A new load replaces one still running. */
    private fun load() {
        synchronized(this) {
            val previous = loadJob
            previous?.cancel()
            loadJob = scope.launch {
                previous?.join()
                loadCategories(this@SinglePageMenuStoreImpl)
            }
        }
    }

    private fun select(productId: String, count: Int) = state.update {
        if (it is Content) it.copy(selected = if (count > 0) it.selected + (productId to count) else it.selected - productId) else it
    }
}

/** The store under the name the first commit's steps (N9: CategoriesFetcher, PageMenuLoader, ...) give it. */
typealias ClickLambda = SinglePageMenuStoreImpl

/** The groups as the repository gives them: the first commit's step CategoriesFetcher, under the name loadCategories calls. */
@Suppress("UNCHECKED_CAST")
suspend fun getSinglePageMenuCategories(store: ClickLambda): Result2<List<CategoryInfo>> =
    CategoriesFetcher(store)() as Result2<List<CategoryInfo>>

/** Each top-level group with its items and its subgroups: the first commit's step PageMenuLoader, under the name loadCategories calls. */
suspend fun fetchSinglePageMenuItemsByCategory(
    categories: List<CategoryInfo>,
    store: ClickLambda,
): Map<SinglePageMenuCategory, List<SinglePageMenuCategory>?> =
    coroutineScope { PageMenuLoader(categories, store).load(this) }
