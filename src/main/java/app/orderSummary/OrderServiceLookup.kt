/*
 * Resolves store and localization dependencies from Koin for an OrderSummaryComponent, picking the
 * type by an integer selector. The component wraps each selector in a synchronized lazy, so each
 * lookup runs once, on first read of its field.
 */
package app.orderSummary

import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.user.cabinet.CabinetStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

@OptIn(KoinInternalApi::class)
class OrderServiceLookup(private val component: OrderSummaryComponent, private val selector: Int) : Function0<Any?> { override fun invoke(): Any? {
    // A component that is a KoinScopeComponent resolves from its own scope; otherwise the root
    // scope of the default Koin context is used, with no qualifier or parameters.
    val target: Any = component
    return when (selector) {
    // Selectors 0 to 3 give ClientStateStore, OrderTerminalStore, CabinetStore and
    // DeliveryPriceStore; any other value gives LocalizationProvider.
    0 -> (if (target is KoinScopeComponent) target.scope else KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope).get<ClientStateStore>(ClientStateStore::class, null, null)
    1 -> (if (target is KoinScopeComponent) target.scope else KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope).get<OrderTerminalStore>(OrderTerminalStore::class, null, null)
    2 -> (if (target is KoinScopeComponent) target.scope else KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope).get<CabinetStore>(CabinetStore::class, null, null)
    3 -> (if (target is KoinScopeComponent) target.scope else KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope).get<DeliveryPriceStore>(DeliveryPriceStore::class, null, null)
    else -> (if (target is KoinScopeComponent) target.scope else KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope).get<LocalizationProvider>(LocalizationProvider::class, null, null)
} } }
