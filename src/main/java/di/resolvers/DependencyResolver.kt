/*
 * Resolves a dependency lazily: each DependencyResolver holds a kind number and a receiver, and
 * invoke picks one of thirty fixed branches by kind, casts the receiver to the type that branch
 * expects and mostly fetches a typed object from Koin. The koinScope helper decides where the
 * lookup runs: the receiver's own scope when it is a scope component, otherwise the global root
 * scope. Kinds 18 and 26 skip Koin entirely, one running the receiver as a lambda and the other
 * reading a progress value. A kind paired with the wrong receiver type fails with
 * ClassCastException only when invoke is called.
 */
package di.resolvers

import address.form.CartAction
import analytics.service.AnalyticsRouter
import analytics.service.AnalyticsService
import app.auth.ConfigurationHost
import app.auth.PasswordLoginHost
import app.auth.PhoneComponent
import app.payment.change.PaymentChangeComponent as ChangeComponent2
import app.components.shared.DeleteProfileSlotComponentImpl
import app.components.shared.SelectDeleteReasonSlotComponentImpl
import app.coroutines.resume.LocalizationHostSeven
import app.courier.PickupOnMapCourierMarkerNotifications
import app.db.async.PlatformHost
import app.galvonix.Gift
import unnamed.ClassKeyHolder
import app.localization.LocalizationHostSix
import app.localization3.LocalizationHostEight
import app.order.inhall.InHallTableComponentImpl
import app.order.inhall.InHallTableSelectComponentImpl
import app.order.pickup.MapKitHolder
import app.order.terminalSelector.InHallTerminalSelector
import app.order.type.DefaultOrderTypeSelectComponent
import app.map.delivery.DeliveryZonesMapComponent
import app.productdetails.ProductOptionsSlot
import app.random2.HalvesProductState
import app.referral.ReferralBannerComponentImpl
import arora.multiplatform.components.application.cart.points.writeOffPoints.DefaultWriteOffPointsComponent
import arora.multiplatform.components.application.contacts.deliveryZone.DefaultDeliveryZoneComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesDefaultComponent
import feature.application.analytics.domain.repository.AnalyticsRepository
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateStore
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import mvi.store.order.inHall.simple.InHallSimpleStore
import mvi.store.order.orderDestination.inHall.InHallTerminalSelectStore
import mvi.store.order.orderDestination.pickupTerminals.PickupTerminalSelectStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.stocks.StocksStore
import mvi.store.user.auth.password.PasswordLoginStore
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.utils.platform.PlatformStore
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import pro.arora.mobile.multiplatform.MainActivity
import root.RestaurantHost

/**
 * Скоуп самого компонента, если он KoinScopeComponent, иначе корневой скоуп глобального Koin.
 */
private fun Any.koinScope(): Scope {
    // Receivers that are not scope components resolve from the root scope, so they can only reach
    // definitions not bound to a narrower scope.
    return if (this is KoinScopeComponent) {
        scope
    } else {
        // GlobalContext.get throws IllegalStateException if Koin has not been started, so invoke
        // must not run before startup.
        GlobalContext.get().scopeRegistry.rootScope
    }
}

/**
 * kind and receiver are fixed at construction; nothing checks that they match until invoke runs.
 */
class DependencyResolver(
    @JvmField val kind: Int,
    @JvmField val receiver: Any,
) : Function0<Any?> {
    /**
     * Kind 29 and every value outside 0..28, negatives included, reach the final branch and must
     * carry a DeliveryZonesMapComponent (kind 29's one caller).
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Upcasting to Any lets the when below test interfaces at runtime; the cast to
            // MainActivity still throws if the receiver is anything else.
            val activity: Any = receiver as MainActivity
            // Checks run top to bottom, so the first matching interface decides; a plain
            // KoinComponent uses the root scope of its own Koin instance rather than the global
            // one.
            val scope = when (activity) {
                is AndroidScopeComponent -> activity.scope
                is KoinScopeComponent -> activity.scope
                is KoinComponent -> activity.getKoin().scopeRegistry.rootScope
                else -> GlobalContext.get().scopeRegistry.rootScope
            }
            // Koin's get throws when no definition matches, so every requested type must be
            // declared in the scope chosen for that receiver.
            scope.get<ClassKeyHolder>()
        }
        // Kinds 1 to 28 apart from 18 and 26 follow one pattern: cast, pick a scope, then a typed
        // get.
        1 -> (receiver as DeleteProfileSlotComponentImpl).koinScope().get<LocalizationProvider>()
        2 -> (receiver as SelectDeleteReasonSlotComponentImpl).koinScope().get<LocalizationProvider>()
        3 -> (receiver as LocalizationHostSix).koinScope().get<LocalizationProvider>()
        4 -> (receiver as ReferralBannerComponentImpl).koinScope().get<ReferralCodeStore>()
        5 -> (receiver as AnalyticsService).koinScope().get<ClientStateStore>()
        6 -> (receiver as AnalyticsRouter).koinScope().get<AnalyticsRepository>()
        7 -> (receiver as CartAction).koinScope().get<LocalizationProvider>()
        8 -> (receiver as InHallTerminalSelector).koinScope().get<InHallTerminalSelectStore>()
        9 -> (receiver as DefaultOrderTypeSelectComponent).koinScope().get<LocalizationProvider>()
        10 -> (receiver as MapKitHolder).koinScope().get<PickupTerminalSelectStore>()
        11 -> (receiver as LocalizationHostSeven).koinScope().get<LocalizationProvider>()
        12 -> (receiver as StoriesDefaultComponent).koinScope().get<StocksStore>()
        13 -> (receiver as HalvesProductState).koinScope().get<ProductDetailsStore>()
        14 -> (receiver as DefaultWriteOffPointsComponent).koinScope().get<LocalizationProvider>()
        15 -> (receiver as ProductOptionsSlot).koinScope().get<LocalizationProvider>()
        16 -> (receiver as DefaultDeliveryZoneComponent).koinScope().get<ConfigurationProvider>()
        17 -> (receiver as ChangeComponent2).koinScope().get<LocalizationProvider>()
        // The cast only checks that the receiver is a zero-argument function; this branch runs it
        // for its side effect and yields Unit, not a dependency.
        18 -> (receiver as () -> Unit).invoke()
        19 -> (receiver as PlatformHost).koinScope().get<PlatformStore>()
        20 -> (receiver as RestaurantHost).koinScope().get<RestaurantStore>()
        21 -> (receiver as InHallTableComponentImpl).koinScope().get<InHallSimpleStore>()
        22 -> (receiver as InHallTableSelectComponentImpl).koinScope().get<InHallSimpleStore>()
        23 -> (receiver as ConfigurationHost).koinScope().get<ConfigurationProvider>()
        24 -> (receiver as PhoneComponent).koinScope().get<ConfigurationProvider>()
        25 -> (receiver as PasswordLoginHost).koinScope().get<PasswordLoginStore>()
        // No Koin lookup here; the progress value is converted, so a progress of 3 comes back as
        // 3.0f.
        26 -> (receiver as Gift).progress.toFloat()
        27 -> (receiver as LocalizationHostEight).koinScope().get<LocalizationProvider>()
        // RestaurantStore is also reached through kind 20 and the final branch, each from its own
        // receiver's scope.
        28 -> (receiver as PickupOnMapCourierMarkerNotifications).koinScope().get<RestaurantStore>()
        else -> (receiver as DeliveryZonesMapComponent).koinScope().get<RestaurantStore>()
    }
}
