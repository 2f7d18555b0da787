/*
 * Wraps one gift entry's product, which may be absent or null.
 */
package obterix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PresentsDto(
    @SerialName("Product")
    val product: ProductDto? = null
)
