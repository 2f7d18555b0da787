/*
 * Contract for an address-suggestion search: the screen reports query text, then picks or clears
 * suggestions, or retries. The state and suggests properties hold what the screen shows.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.velmeRen

import state.StateHolder
import app.address.suggest.Localization
import address.AddressSuggest

interface VelmeRenComponent {
    val state: StateHolder
    val suggests: Localization

    fun onQueryChanged(
        query: String
    )

    fun selectSuggest(
        suggest: AddressSuggest
    )

    fun clearSuggests()
    fun retry()
}
