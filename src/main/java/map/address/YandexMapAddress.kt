package map.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the address data structure for Yandex Maps.
 * All address components except [point] are nullable as not all addresses contain every piece of information.
 *
 * @property point The point of the address.
 * @property locality The city or locality of the address.
 * @property area The region or area of the address.
 * @property district The district or sub-region of the address.
 * @property airport The airport of the address, if applicable.
 * @property street The street name of the address.
 * @property house The house or building number of the address.
 */
@Serializable
@SerialName("module.common.domain.model.maps.YandexMapAddress")
public data class YandexMapAddress(
  val point: DeliveryPoint,
  val locality: String? = null,
  val area: String? = null,
  val district: String? = null,
  val airport: String? = null,
  val street: String? = null,
  val house: String? = null
)
