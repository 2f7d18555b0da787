/*
 * Forwards app analytics events to the AppMetrica SDK. track first logs each event at Info level
 * when the logger allows it, then picks a report by event type. Cart add and remove events go
 * through toCartItem into ECommerce cart events. Order events become checkout or purchase events
 * via toECommerceOrder, and product detail views carry the product's screen name as referrer. App
 * start is sent as a plain named event.
 */
package analytics2

import app.logging2.LogHolder
import app.logging2.LogLevel
import app.order.comment.toECommerceOrder
import app.order.comment.toECommerceProduct
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import module.common.service.AddProductToCartEvent
import module.common.service.Analytics
import module.common.service.AppStartedEvent
import module.common.service.CreateOrderEvent
import module.common.service.DetailProductViewedEvent
import module.common.service.RemoveProductFromCartEvent
import module.common.service.SuccessOrderEvent
import module.common.service.ViewedCategoryEvent

class AppMetricaAnalytics : Analytics {

    override fun track(event: Analytics.Event) {
        val logger = LogHolder.logger
        // The severity check comes before the message is built, so the event's text form is only
        // produced when Info logging is enabled.
        if (logger.config.minSeverity <= LogLevel.Info) {
            logger.log("YandexMetrica Android", "reportEvent: $event", null, LogLevel.Info)
        }

        // The when is used as an expression with no else branch, so it only compiles if it covers
        // every Analytics.Event subtype, and a new event type forces a new branch here.
        return when (event) {
            is AddProductToCartEvent -> {
                val cartItem = toCartItem(event.product, event.quantity)
                val eCommerceEvent = ECommerceEvent.addCartItemEvent(cartItem)
                AppMetrica.reportECommerce(eCommerceEvent)
            }

            AppStartedEvent -> {
                AppMetrica.reportEvent("AppStarted")
            }

            is CreateOrderEvent -> {
                val eCommerceOrder = event.order.toECommerceOrder()
                val eCommerceEvent = ECommerceEvent.beginCheckoutEvent(eCommerceOrder)
                AppMetrica.reportECommerce(eCommerceEvent)
            }

            is DetailProductViewedEvent -> {
                val screen =
                    ECommerceScreen().apply {
                        // A product with no screen leaves the ECommerceScreen unnamed, yet it is
                        // still attached as the referrer.
                        event.product.screen?.let {
                            setName(it.name)
                        }
                    }
                val product = event.product.toECommerceProduct()
                // This local shadows the tracked event parameter, so from here on event refers to
                // the ECommerce event.
                val event =
                    ECommerceEvent.showProductDetailsEvent(
                        product,
                        ECommerceReferrer().setScreen(screen),
                    )
                AppMetrica.reportECommerce(event)
            }

            is RemoveProductFromCartEvent -> {
                val cartItem = toCartItem(event.product, event.quantity)
                val eCommerceEvent = ECommerceEvent.removeCartItemEvent(cartItem)
                AppMetrica.reportECommerce(eCommerceEvent)
            }

            is SuccessOrderEvent -> {
                val eCommerceOrder = event.order.toECommerceOrder()
                val eCommerceEvent = ECommerceEvent.purchaseEvent(eCommerceOrder)
                AppMetrica.reportECommerce(eCommerceEvent)
            }

            is ViewedCategoryEvent -> {
                // todo impl
            }
        }
    }
}
