package mvi.store.user.tickets

import feature.user.tickets.domain.repository.TicketsRepository
import mvi.store.user.cabinet.CabinetStore

/** The TicketsStore that LambdaDispatcher(15) declares by this name: TicketsStoreImpl over the parts Koin hands it. */
fun TicketsStore(ticketsRepository: TicketsRepository, cabinetStore: CabinetStore): TicketsStore = TicketsStoreImpl(ticketsRepository, cabinetStore)
