/*
 * Drives two search slots, one for text and one for filters. Each public method pushes a
 * SearchSlotTransformer and SearchSlotCallback pair into one slot's private value by calling a on
 * it. That same value, with a config key and a factory, goes to Y6.a_2.k, and the result is
 * exposed as that slot's navigation. Closing and dismissal both end in clearSearchText.
 */
package app.menu

import app.component.factories.ChildComponentFactory
import app.di4.KoinDefinitionFactory
import app.search.SearchModel
import arora.multiplatform.components.application.menu.component.menu.SearchableMenuComponent
import com.arkivanov.decompose.ComponentContext

class SearchMenuComponent(private val componentContext: ComponentContext): SearchableMenuComponent{
    override fun showSearchText(){
        searchTextChannel.a(SearchSlotTransformer(3), SearchSlotCallback(2))
    }

    override fun showSearchFilters(){
        searchFiltersChannel.a(SearchSlotTransformer(2), SearchSlotCallback(1))
    }

    /** The search closes: its text's slot goes, as the search's own dismissal does. */
    override fun close(){
        clearSearchText()
    }

    fun resetSearchFilters(){
        // Resetting and clearing pass named transformer constants, where showing passes numbered
        // ones.
        searchFiltersChannel.a(SearchSlotTransformer.RESET_FILTERS, SearchSlotCallback(0))
    }

    /** The search's page dismissed (ChildComponentFactory kind 22): its text's slot closes. */
    fun onSearchDismiss(){
        clearSearchText()
    }

    fun clearSearchText(){
        searchTextChannel.a(SearchSlotTransformer.CLEAR_TEXT, SearchSlotCallback(3))
    }

    private val searchTextChannel = V5.e_2()
    val searchTextNavigation: K1.n_2 = Y6.a_2.k(
        componentContext,
        searchTextChannel,
        "SearchTextConfig",
        true,
        ChildComponentFactory(22, this),
    )

    private val searchFiltersChannel = V5.e_2()
    /**
     * The filters slot takes KoinDefinitionFactory(28), while the text slot takes a
     * ChildComponentFactory bound to this component.
     */
    val searchFiltersNavigation: K1.n_2 = Y6.a_2.k(
        componentContext,
        searchFiltersChannel,
        "SearchFiltersConfig",
        true,
        KoinDefinitionFactory(28)
    )

    /**
     * Starts null, and no code here assigns it.
     */
    var searchState: SearchModel? = null

}
