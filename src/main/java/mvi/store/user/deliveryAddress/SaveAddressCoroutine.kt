package mvi.store.user.deliveryAddress

import feature.user.deliveryaddress.model.AddressModel
import kotlinx.coroutines.CoroutineScope
import model.Failure

/** Saves an edited address; the store's state follows the table. A failure is reported as an effect. */
class SaveAddressCoroutine(
    private val address: AddressModel,
    private val store: DeliveryAddressStoreImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = store.repository.saveDeliveryAddress(address.copy(updatedAt = System.currentTimeMillis()))
        if (result is Failure) store.effects.tryEmit(CreateAddressErrorEffect(result.message.orEmpty()))
    }
}
