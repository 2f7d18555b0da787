package mvi.store.contacts.partnership

import kotlinx.coroutines.flow.Flow

/** Sends partnership requests; [labels] tells whether each one was taken. */
interface PartnershipStore {
    val labels: Flow<Boolean>

    suspend fun submit(request: PartnershipRequest)
}

/** A partnership request: who writes, about which restaurant, under which topic ([restaurantId]), the captcha's [token]. */
data class PartnershipRequest(
    val name: String,
    val phone: String,
    val email: String,
    val restaurantName: String,
    val restaurantId: String,
    val comment: String,
    val token: String,
)
