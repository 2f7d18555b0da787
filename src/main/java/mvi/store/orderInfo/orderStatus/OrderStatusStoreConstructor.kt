package mvi.store.orderInfo.orderStatus

import feature.order.orderinfo.domain.repository.OrderInfoRepository

/** The OrderStatusStore that LambdaDispatcher(15) declares by this name: OrderStatusStoreImpl over the parts Koin hands it. */
fun OrderStatusStore(orderInfoRepository: OrderInfoRepository): OrderStatusStore = OrderStatusStoreImpl(orderInfoRepository)
