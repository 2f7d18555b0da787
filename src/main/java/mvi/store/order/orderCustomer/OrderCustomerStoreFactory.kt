package mvi.store.order.orderCustomer

import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/**
 * What the checkout's customer form is set up from (SwitchLambda kind 21): the phone's format, the
 * order type, the restaurant and the configuration.
 */
class OrderCustomerStoreFactory(
    val phoneFormat: PhoneFormat,
    val orderTypeStore: OrderTypeSelectStore,
    val restaurantStore: RestaurantStore,
    val configurationProvider: ConfigurationProvider,
) {
    /**
     * A phone number's format: the [prefix] and [countryCode] a stored number starts with, the
     * [code] shown before the field, the digits the field keeps ([mask]) and its [maxLength].
     */
    data class PhoneFormat(val prefix: String, val countryCode: Int, val code: String, val digits: Int, val maxLength: Int) {
        fun mask() = digits
    }
}
