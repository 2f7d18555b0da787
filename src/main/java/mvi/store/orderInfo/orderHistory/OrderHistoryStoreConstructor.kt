package mvi.store.orderInfo.orderHistory

import feature.order.orderinfo.domain.repository.OrderInfoRepository
import mvi.store.user.cabinet.CabinetStore

/** The OrderHistoryStore that LambdaDispatcher(15) declares by this name: OrderHistoryStoreImpl over the parts Koin hands it. */
fun OrderHistoryStore(orderInfoRepository: OrderInfoRepository, cabinetStore: CabinetStore): OrderHistoryStore = OrderHistoryStoreImpl(orderInfoRepository, cabinetStore)
