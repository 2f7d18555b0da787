package feature.restaurant.contacts.partnership.domain

import model.Result2
import mvi.store.contacts.partnership.PartnershipRequest

/** Partnership requests; the server's confirmation text on success. */
interface PartnershipRepository {
    suspend fun send(request: PartnershipRequest): Result2<String>
}
