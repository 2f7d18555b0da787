/*
 * Exposes the current CustomerInfo and a StateHolder, with separate setters for name, phone and
 * address, each taking a String.
 */
package arora.multiplatform.components.application.order.createOrder.customerSection

import app.model.customer.CustomerInfo
import app.state.StateHolder

interface OrderCustomerComponent {

    fun setName(name: String)

    fun setPhone(phone: String)

    fun setAddress(address: String)

    val customer : CustomerInfo

    val state: StateHolder
}
