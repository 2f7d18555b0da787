package map.delivery

import address.AddressSuggest
import address.HouseKind
import address.StreetKind
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.Session
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestSession
import kotlinx.coroutines.suspendCancellableCoroutine
import map.address.YandexMapAddress
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The map's address search: the editor reverse-geocodes the map's point through [searchManager]
 * ([session] is the running search), the suggestions search by the typed text.
 */
class SearchRepository(val searchManager: SearchManager) {
    var session: Session? = null

    private val suggestSession = searchManager.createSuggestSession()

    /** A street suggestion completes the query, a house one is the address itself. */
    suspend fun searchAddresses(searchText: String): List<AddressSuggest> = suspendCancellableCoroutine { continuation ->
        suggestSession.suggest(searchText, SuggestOptions(), object : SuggestSession.SuggestListener {
            override fun onResponse(items: List<SuggestItem>) = continuation.resume(items.map {
                AddressSuggest(it.title, it.subtitle, if (it.action == SuggestItem.Action.SUBSTITUTE) StreetKind else HouseKind, it.displayText, it.searchText)
            })

            override fun onError(error: Throwable) = continuation.resumeWithException(error)
        })
    }

    /** The addresses the geocoder finds for [text] (a house suggestion's query). */
    suspend fun searchByText(text: String): List<YandexMapAddress>? = suspendCancellableCoroutine { continuation ->
        val searchSession = searchManager.submit(text, null, searchOptions, SuggestSearchListener(continuation))
        continuation.invokeOnCancellation { searchSession.cancel() }
    }

    companion object {
        val searchOptions = SearchOptions()
    }
}
