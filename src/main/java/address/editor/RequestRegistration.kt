/*
 * Builds a coroutine block that resolves the point's delivery location in a supervisor scope, then
 * passes the point and the possibly-null location to the editor.
 */
package address.editor

import map.address.DeliveryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope
import map.delivery.DeliveryLocation

fun RequestRegistration(owner: AddressEditor, request: DeliveryPoint): suspend CoroutineScope.() -> Unit = {
    val location: DeliveryLocation? = supervisorScope(resolveDeliveryLocation(owner, request))
    owner.applyDeliveryLocation(request, location)
}
