package arora.multiplatform.components.application.contacts.deliveryZone

import app.localization.Localization
import mvi.store.restaurant.selectedRestaurant.ErrorState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState

/** Nothing to show yet: the restaurant's points are not loaded. */
object DeliveryZoneInitial : DeliveryZoneComponent.Model

/** One delivery zone with its conditions as the screen shows them; [workTime] is its point's delivery hours. */
data class Zone(val title: String, val workTime: String?, val deliveryPrice: String, val minSum: String, val freeFrom: String?)

/** A way to receive the order (delivery, pickup, in the hall) the restaurant offers. */
data class OrderPickupMethod(val title: String, val subtitle: String)

/** When the order can be received: as soon as possible or by a time. */
data class OrderTime(val title: String, val subtitle: String) : DeliveryZoneComponent.OrderTimeType

/** A kind of payment: cash, card to the courier, online, QR. */
data class PaymentMethodCategory(val title: String, val subtitle: String)

/** The screen's model of the restaurant store's [state] (MappingCollector kind 6). */
fun deliveryZoneModel(state: RestaurantStore.State, l: Localization): DeliveryZoneComponent.Model {
    if (state is ErrorState) return DeliveryZoneError(state.message.orEmpty())
    val info = (state as? SelectedRestaurantState)?.deliveryInfo ?: return DeliveryZoneInitial
    val s = l.deliveryZone
    val rules = l.deliveryPriceRules
    val zones = info.restaurants.flatMap { point ->
        point.zones.map { z ->
            Zone(
                z.name, point.workTime,
                if (z.cost > 0) rules.deliveryPrice.replace("%PRICE", l.formatPrice(z.cost)) else rules.freeDelivery,
                rules.minOrderSumForOrder.replace("%PRICE", l.formatPrice(z.minSum)),
                if (z.freeDeliveryFrom > 0) rules.deliveryFreeFrom.replace("%PRICE", l.formatPrice(z.freeDeliveryFrom)) else null,
            )
        }
    }
    val c = info.configuration
    val methods = arrayListOf<OrderPickupMethod>()
    if (c.deliveryEnabled) methods += OrderPickupMethod(s.deliveryMethodTitle, s.deliveryMethodSubtitle)
    if (c.pickupEnabled) methods += OrderPickupMethod(s.pickupMethodTitle, s.pickupMethodSubtitle)
    if (c.inHallEnabled) methods += OrderPickupMethod(s.inHallMethodTitle, s.inHallMethodSubtitle)
    return DeliveryZoneData(
        zones.ifEmpty { null },
        methods,
        listOf(OrderTime(s.fastTitle, s.fastSubtitle), OrderTime(s.toTimeTitle, s.toTimeSubtitle)),
        arrayListOf(
            PaymentMethodCategory(s.cashTitle, s.cashSubtitle), PaymentMethodCategory(s.cardTitle, s.cardSubtitle),
            PaymentMethodCategory(s.onlineTitle, s.onlineSubtitle), PaymentMethodCategory(s.qrTitle, s.qrSubtitle),
        ),
    )
}
