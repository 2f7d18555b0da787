/*
 * Serializable option with an id and a price, read from the JSON keys ID and Price under a fully
 * qualified serial name.
 */
package discount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.restaurant.discountaggregator.domain.model.DiscountItem.Option")
class Option(
    @SerialName("ID")
    val id: String,
    @SerialName("Price")
    val price: Double
)
