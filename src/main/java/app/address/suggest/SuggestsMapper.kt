/*
 * Puts a new suggests list into a SuggestsData and clears loading. Mode 0 always hides the
 * empty-result error; any other mode shows it when the list is empty.
 */
package app.address.suggest

import address.AddressSuggest

class SuggestsMapper(
    private val mode: Int,
    private val suggests: List<AddressSuggest>,
) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (mode) {
        0 -> (state as SuggestsData).copy(
            suggests = suggests,
            loading = false,
            showEmptyResultError = false,
        )

        else -> (state as SuggestsData).copy(
            suggests = suggests,
            loading = false,
            showEmptyResultError = suggests.isEmpty(),
        )
    }
}
