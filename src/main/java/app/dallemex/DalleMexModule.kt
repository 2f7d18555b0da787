/*
 * Koin module that hands out a fresh DeliveryAndPayRepository every time one is requested.
 */
package app.dallemex

import feature.restaurant.deliveryandpay.domain.repository.DeliveryAndPayRepository
import org.koin.dsl.module

object DalleMexModule {
    val dalleMexModule = module {
        factory<DeliveryAndPayRepository> { DeliveryAndPayRepository() }
    }
}
