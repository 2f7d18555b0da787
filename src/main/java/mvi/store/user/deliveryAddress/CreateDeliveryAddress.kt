/*
 * Saves a new address on the IO dispatcher, then resolves it against the current restaurant state.
 * A resolved address becomes the selected one and the list reloads on the given scope. Save
 * failures and exceptions during resolving are sent as CreateAddressErrorEffect with tryEmit.
 */
package mvi.store.user.deliveryAddress

import address.AddressResolverFactory
import address.BrokenAddress
import address.ResolvedAddress
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Failure
import model.Success
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

class CreateDeliveryAddress(
    private val intent: CreateAddressIntent,
    private val store: DeliveryAddressStoreImpl,
    private val scope: CoroutineScope
) {

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            store.repository.saveDeliveryAddress(intent.address)
        }

        when (result) {
            is Success -> try {
                // Resolving runs only after a successful save, so a broken address stays saved but
                // is neither selected nor reloaded.
                val createdAddress = AddressResolverFactory.resolve(
                    address = intent.address,
                    restaurantState = store.restaurantStore.state.value as RestaurantStore.State
                )

                when (createdAddress) {
                    is ResolvedAddress -> {
                        // The address is published as selected before the list reload starts.
                        store.publishSelectedAddress(createdAddress)
                        store.loadAddresses(scope)
                    }

                    is BrokenAddress -> {
                        println("CREATED BROKEN ADDRESS")
                    }
                }
            } catch (e: Exception) {
                Logger.e("")
                // A fixed fallback text is used when the exception has no message.
                store.effects.tryEmit(CreateAddressErrorEffect(e.message ?: "Неизвестная ошибка"))
            }

            is Failure -> {
                // A null failure message is sent as an empty string.
                store.effects.tryEmit(CreateAddressErrorEffect(result.message.orEmpty()))
            }
        }
    }
}
