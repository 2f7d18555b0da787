package mvi.store.order.sendOrder

import core.eventbus.orderCreated.OrderCreatedEventBus
import feature.order.orderProcessing.domain.repository.OrderProcessingRepository
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import feature.order.sendOrder.domain.repository.SendOrderRepository
import module.common.service.Analytics
import mvi.store.clientState.ClientStateStore

/** The SendOrderStore that LambdaDispatcher(15) declares by this name: SendOrderStoreImpl over the parts Koin hands it. */
fun SendOrderStore(
    sendOrderRepository: SendOrderRepository,
    orderProcessingRepository: OrderProcessingRepository,
    orderInfoRepository: OrderInfoRepository,
    clientStateStore: ClientStateStore,
    orderCreatedEventBus: OrderCreatedEventBus,
    analytics: Analytics,
): SendOrderStore = SendOrderStoreImpl(sendOrderRepository, orderProcessingRepository, orderInfoRepository, clientStateStore, orderCreatedEventBus, analytics)
