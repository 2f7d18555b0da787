package feature.nomenclature.menu.pageMenu.store

import Td.M_2
import categorymodel.CategoryInfo
import core.eventbus.RestaurantChangeEventBus
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Failure
import model.Result2
import model.Success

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
        loadJob?.cancel()
        loadJob = scope.launch { loadCategories(this@SinglePageMenuStoreImpl) }
    }

    private fun select(productId: String, count: Int) = state.update {
        if (it is Content) it.copy(selected = if (count > 0) it.selected + (productId to count) else it.selected - productId) else it
    }
}

/** The available groups in their sort order. */
@Suppress("UNCHECKED_CAST")
suspend fun getSinglePageMenuCategories(store: SinglePageMenuStoreImpl): Result2<List<CategoryInfo>> =
    when (val result = store.categoriesRepository.getCategories() as Result2<List<CategoryInfo>>) {
        is Failure -> result
        is Success -> Success(result.data.filter { it.available }.sortedBy { it.sortWeight })
    }

/**
 * Each top-level group with its items, keyed to its subgroups with theirs (null when it has none).
 * A failed items call throws, so the load ends in Error.
 */
suspend fun fetchSinglePageMenuItemsByCategory(
    categories: List<CategoryInfo>,
    store: SinglePageMenuStoreImpl,
): Map<SinglePageMenuCategory, List<SinglePageMenuCategory>?> {
    suspend fun withItems(category: CategoryInfo) =
        when (val result = store.categoryItemsRepository.getCategoryItems(category.id)) {
            is Failure -> throw IllegalStateException(result.message ?: "Get single page menu items failed")
            is Success -> SinglePageMenuCategory(category.id, category.name, null, result.data)
        }
    return categories.filter { it.parentId == null }.associate { top ->
        withItems(top) to categories.filter { it.parentId == top.id }.map { withItems(it) }.ifEmpty { null }
    }
}
