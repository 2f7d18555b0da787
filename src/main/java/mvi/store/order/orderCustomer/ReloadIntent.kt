package mvi.store.order.orderCustomer

/** Follows the order's saved customer details anew. */
data object ReloadIntent : OrderCustomerStore.Intent
