package address.editor

import kotlinx.coroutines.CoroutineScope
import map.address.DeliveryPoint
import map.delivery.DeliveryLocation

/** The delivery zone that holds [point], among the editor's zones; null when none does. */
fun resolveDeliveryLocation(owner: AddressEditor, point: DeliveryPoint): suspend CoroutineScope.() -> DeliveryLocation? = {
    FindPolygonForSelectionCoroutine(owner, point).invoke(this)
}

/** Shows the address at [point] with its zone; no zone clears the address (searchSuggests). */
suspend fun AddressEditor.applyDeliveryLocation(point: DeliveryPoint, location: DeliveryLocation?) =
    searchSuggests(point, location)
