package mvi.store.orderInfo.garveNex

import feature.order.orderinfo.domain.repository.OrderInfoRepository
import mvi.store.user.cabinet.CabinetStore

/** The GarveNexStore that LambdaDispatcher(15) declares by this name: GarveNexStoreImpl over the parts Koin hands it. */
fun GarveNexStore(orderInfoRepository: OrderInfoRepository, cabinetStore: CabinetStore): GarveNexStore = GarveNexStoreImpl(orderInfoRepository, cabinetStore)
