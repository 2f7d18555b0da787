/*
 * Intent carrying an edited phone; toString omits the Intent suffix from its label.
 */
package mvi.store.order.orderCustomer

data class ChangePhoneIntent(val phone: String) : OrderCustomerStore.Intent {

    override fun toString(): String = "ChangePhone(phone=$phone)"
}
