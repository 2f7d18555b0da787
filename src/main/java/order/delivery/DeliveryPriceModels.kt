/*
 * Turns the delivery price store's state into the checkout's delivery line, and builds the
 * district info component from the selected restaurant's matching delivery zone.
 * deliveryPriceState writes each formatted amount where its localized template has %PRICE. A
 * loaded price may add a needed-for-free line, and an error shows the minimum-sum text with the
 * last argument true.
 */
package order.delivery

import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails.DistrictDeliveryInfoComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceError
import mvi.store.order.deliveryPriceStore.DeliveryPriceFree
import mvi.store.order.deliveryPriceStore.DeliveryPriceLoaded
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Nothing to show yet. */
data object DeliveryPriceLoading : DeliveryPriceState()

/** The checkout's delivery line for a delivery price. */
@Suppress("UNUSED_PARAMETER")
fun deliveryPriceState(
    priceState: DeliveryPriceStore.State,
    clientStateStore: ClientStateStore,
    localizationProvider: LocalizationProvider,
): DeliveryPriceState {
    val l = localizationProvider.strings
    /**
     * Example: a loaded amount of 150 puts formatPrice(150) where %PRICE stands in the
     * deliveryPrice template.
     */
    val texts = l.deliveryPriceRules
    /**
     * Any state other than the three handled below falls to DeliveryPriceLoading.
     */
    return when (priceState) {
        is DeliveryPriceLoaded -> ShowDeliveryPrice(
            texts.deliveryPrice.replace("%PRICE", l.formatPrice(priceState.amount)),
            priceState.needForFree?.let { texts.needForFreeDelivery.replace("%PRICE", l.formatPrice(it)) },
            false,
        )
        // Free delivery has no needed-for-free line, so its second value is null.
        DeliveryPriceFree -> ShowDeliveryPrice(texts.freeDelivery, null, false)
        is DeliveryPriceError -> ShowDeliveryPrice(texts.noMinSumOrderInfo.replace("%PRICE", l.formatPrice(priceState.amount)), null, true)
        else -> DeliveryPriceLoading
    }
}

/** The selected point's delivery district [districtId]: its cost and sums (null when unknown). */
class DeliveryInfoComponentImpl(componentContext: ComponentContext, districtId: String) :
    DistrictDeliveryInfoComponent, ComponentContext by componentContext, KoinComponent {
    /**
     * Computed once when the component is built: the zone whose id equals districtId, or Unit when
     * there is no selected restaurant, delivery info, zone list or matching zone.
     */
    override val state = MutableValue<Any>(
        get<RestaurantStore>().state.value.selectedRestaurant()?.deliveryInfo?.zones()?.firstOrNull { it.id == districtId } ?: Unit
    )

    /** The parent's slot closes it (OrderDeliveryPriceComponent.onClose). */
    override fun onClose() = Unit
}
