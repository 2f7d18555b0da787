/*
 * UI state once the restaurant is loaded: its zones, the chosen address, that address's zone and
 * the button label.
 */
package address.editor

import map.address.YandexMapAddress
import map.delivery.DeliveryLocation

data class Data(
    val city: String,
    val restaurantId: String,
    val polygons: List<DeliveryLocation>,
    val address: YandexMapAddress?,
    val addressPolygon: DeliveryLocation?,
    val buttonText: String,
    val thoroughfare: String? = null,
    val houseNumber: String? = null
) : AddressSelectState()
