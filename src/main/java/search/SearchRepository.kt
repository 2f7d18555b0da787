package search

import address.AddressSuggest

/**
 * Address search for the suggestions: the addresses that match a typed text.
 */
interface SearchRepository {
    suspend fun searchAddresses(searchText: String): List<AddressSuggest>
}
