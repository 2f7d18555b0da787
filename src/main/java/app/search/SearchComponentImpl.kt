/*
 * Drives a product search screen: typed text goes into a shared query stream that is debounced and
 * handed to SearchCollector, while the combined search and menu store states become the
 * SearchModel held by the base component. Both jobs start in init, so the stores are resolved
 * lazily when a job first reads them.
 */
package app.search

import app.checkout.paymentmethod.Product2 as SwitchFunction
import base.ModelComponent as BaseComponent
import app.components.shared.FormFieldUpdate
import i9.SearchStrings as SearchLabels
import app.mapping2.StateMapper
import app.menu.page.ComponentActionReference
import model.Platform
import model.PlatformDefaults
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.nomenclature.search.store.search.SearchStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SearchComponentImpl(
    componentContext: ComponentContext,
    private val cartAction: StateMapper,
    initialModel: SearchModel?,
    private val checkoutAction: () -> Any?
) : BaseComponent<SearchModel>(
    componentContext,
    initialModel = initialModel ?: SearchModel(
        searchText = "",
        loading = true
    )
), SearchComponent {
    /**
     * Has no replay or buffer, so a query emitted while nothing collects is dropped, and emit
     * suspends until the debounce collector takes it.
     */
    internal val searchRequests = MutableSharedFlow<String>()
    /**
     * Read once at construction; results always returns this same captured value.
     */
    private val menuHolder = getLocalization().strings.search

    internal val searchStore: SearchStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SearchServiceLocator(component = this, kind = 0).invoke() as SearchStore
    }
    internal val menuStore: SinglePageMenuStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SearchServiceLocator(component = this, kind = 1).invoke() as SinglePageMenuStore
    }

    init {
        scope.launch {
            ObserveStatesJob(this@SearchComponentImpl).run()
        }
        scope.launch {
            DelayedSearchJob(this@SearchComponentImpl).run()
        }
    }

    override fun onQueryChanged(searchText: String) {
        onAction(FormFieldUpdate(searchText, 25))
        // Only queries of three or more characters are searched, while the field update above runs
        // for every change.
        if (searchText.length > 2)
            scope.launch {
                val job = SearchRequestJob(searchText, this@SearchComponentImpl)
                job.run()
            }
    }

    override fun clearQuery() {
        onAction(SwitchFunction(10))
    }

    override val results: SearchLabels
        get() = menuHolder


    override fun applyFilter(apiType: Int, productId: String) {
        // On iOS the current model goes to cartAction and checkoutAction runs before navigating;
        // other platforms only navigate.
        if (PlatformDefaults.DEFAULT_PLATFORM == Platform.IOS) {
            val model = modelHolder.value
            cartAction.invoke(model)
            checkoutAction.invoke()
        }
        NavigationCoordinator.navigate(
            ProductScreen(
                productId = productId,
                apiType = apiType
            )
        )
    }
}
