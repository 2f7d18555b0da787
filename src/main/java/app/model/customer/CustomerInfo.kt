package app.model.customer

/** Who the order is for, as the checkout's customer section holds it. */
data class CustomerInfo(val name: String, val phone: String, val email: String)
