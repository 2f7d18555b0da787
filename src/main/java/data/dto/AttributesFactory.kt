package data.dto

import app.delivery.selector.DeliveryAddressSelectComponent

/** The delivery address list's back button (ScreenContentLambda kind 5). */
class AttributesFactory(private val component: DeliveryAddressSelectComponent) : () -> Unit {
    override fun invoke() = component.back()
}
