package provider

import core.eventbus.RestaurantChangeEventBus
import core.eventbus.orderCreated.OrderCreatedEventBus
import data.repository.PasswordAuthRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Koin definitions that app.checkout.paymentmethod.Product2 registers, by [index]: 3 to 5 the
 * login repositories (the main contact's code, the password and the SMS code, all served by
 * PasswordAuthRepositoryImpl), 10 the restaurant change bus, 11 the order-created bus.
 */
class InstanceProvider(private val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        when (index) {
            3, 4, 5 -> PasswordAuthRepositoryImpl(scope.get())
            10 -> RestaurantChangeEventBus()
            11 -> OrderCreatedEventBus()
            else -> throw IllegalArgumentException("no definition $index")
        }
}
