package feature.nomenclature.search.domain.repository

import feature.nomenclature.search.store.search.SearchItem
import model.Result2

/** The restaurant's products whose name holds a text. */
interface SearchRepository {
    suspend fun search(query: String): Result2<List<SearchItem>>
}
