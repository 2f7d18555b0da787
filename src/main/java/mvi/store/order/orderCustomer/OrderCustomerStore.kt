/*
 * Binds the customer store to OrderCustomerState, a sealed Intent family and no labels.
 */
package mvi.store.order.orderCustomer

import customer.OrderCustomerState
import mvi.utils.store.Store

interface OrderCustomerStore: Store<OrderCustomerState, OrderCustomerStore.Intent, Unit> {

    sealed interface Intent
}
