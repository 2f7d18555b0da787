/*
 * Turns a map search's response into the value a suspended caller waits for. Each found address
 * becomes a YandexMapAddress with its coordinates and named parts, in the response's order.
 */
package map.delivery

import com.yandex.mapkit.search.Address
import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.Session
import kotlinx.coroutines.CancellableContinuation
import map.address.DeliveryPoint
import map.address.YandexMapAddress
import kotlin.coroutines.resume

/** Hands the map search's addresses to [continuation]; a failed search gives null. */
class SuggestSearchListener(private val continuation: CancellableContinuation<List<YandexMapAddress>?>) : Session.SearchListener {
    override fun onSearchResponse(response: Response) {
        continuation.resume(response.addresses.map { address ->
            fun part(kind: Address.Kind) = address.components.firstOrNull { it.kind == kind }?.name
            // Each part is the name of the first component of that kind. For example, an address
            // with no HOUSE component leaves house null.
            YandexMapAddress(
                DeliveryPoint(address.point.latitude, address.point.longitude),
                locality = part(Address.Kind.LOCALITY),
                area = part(Address.Kind.AREA),
                district = part(Address.Kind.DISTRICT),
                airport = part(Address.Kind.AIRPORT),
                street = part(Address.Kind.STREET),
                house = part(Address.Kind.HOUSE),
            )
        })
    }

    /**
     * Resuming with null rather than an exception lets the caller treat a failed search as no
     * result.
     */
    override fun onSearchError(error: Throwable) = continuation.resume(null)
}
