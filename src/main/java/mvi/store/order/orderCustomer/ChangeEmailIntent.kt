/*
 * Intent carrying an edited email; toString omits the Intent suffix from its label.
 */
package mvi.store.order.orderCustomer

data class ChangeEmailIntent(val email: String) : OrderCustomerStore.Intent {

    override fun toString(): String = "ChangeEmail(email=$email)"
}
