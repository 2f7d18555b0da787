/*
 * Carries one phone number, read from and written to the "PhoneNumber" key.
 */
package app.restaurant.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.restaurant.ourRestaurants.data.dto.Phone")
data class Phone(@SerialName("PhoneNumber") val phoneNumber: String)
