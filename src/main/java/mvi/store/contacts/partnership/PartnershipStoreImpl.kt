/*
 * Sends each partnership request on the IO dispatcher and emits true or false on a replaying flow,
 * so a later collector still sees the last outcome.
 */
package mvi.store.contacts.partnership

import feature.restaurant.contacts.partnership.domain.PartnershipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import model.Success

class PartnershipStoreImpl(private val partnershipRepository: PartnershipRepository) : PartnershipStore {
    override val labels = MutableSharedFlow<Boolean>(replay = 1)

    override suspend fun submit(request: PartnershipRequest) {
        val result = withContext(Dispatchers.IO) { partnershipRepository.send(request) }
        labels.emit(result is Success)
    }
}
