/*
 * Suggests state with the results, the current query, and the loading and empty-result flags;
 * toString prints it as Data.
 */
package app.address.suggest

import address.AddressSuggest

data class SuggestsData(
    val suggests: List<AddressSuggest>,
    val searchText: String,
    val loading: Boolean,
    val showEmptyResultError: Boolean,
) : SuggestsState() {
    override fun toString(): String =
        "Data(suggests=$suggests, searchText=$searchText, loading=$loading, showEmptyResultError=$showEmptyResultError)"
}
