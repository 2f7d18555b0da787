package mvi.store.cart.points

import feature.user.torveTo.domain.repository.TorveToRepository
import mvi.store.clientState.ClientStateStore
import mvi.store.order.sendOrder.SendOrderStore
import mvi.store.user.cabinet.CabinetStore

/** The CartPointsStore that LambdaDispatcher(15) declares by this name: CartPointsStoreImpl over the parts Koin hands it. */
fun CartPointsStore(
    torveToRepository: TorveToRepository,
    clientStateStore: ClientStateStore,
    cabinetStore: CabinetStore,
    sendOrderStore: SendOrderStore,
): CartPointsStore = CartPointsStoreImpl(torveToRepository, clientStateStore, cabinetStore, sendOrderStore)
