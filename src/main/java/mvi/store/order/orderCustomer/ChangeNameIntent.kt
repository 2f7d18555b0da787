/*
 * Intent carrying an edited name; toString omits the Intent suffix from its label.
 */
package mvi.store.order.orderCustomer

data class ChangeNameIntent(val name: String) : OrderCustomerStore.Intent {

    override fun toString(): String = "ChangeName(name=$name)"
}
