/*
 * Shows the delivery and payment conditions of a DefaultDeliveryZoneComponent: a back button and a
 * title, then either the component's error message or its data. The state is subscribed to, so
 * each new model recomposes the column. The strings come from the component's localization. The
 * second Content overload takes the composer and change flags and only calls the first.
 */
package deliveryzone

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.contacts.deliveryZone.DefaultDeliveryZoneComponent
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneData
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneError
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The delivery and payment conditions: the zones with their prices, the ways and times to receive an order, the payment methods. */
object DeliveryZoneScreen {
    @Composable
    fun Content(component: DefaultDeliveryZoneComponent) {
        val strings = component.localization().deliveryZone
        Column {
            TextButton(onClick = component::navigateBack) { Text("←") }
            Text(strings.title)
            // An error shows only its message; the zone, pickup, time and payment sections appear
            // only for data.
            when (val model = component.state.subscribeAsState().value) {
                is DeliveryZoneError -> Text(model.message)
                is DeliveryZoneData -> {
                    // When zones is null the whole block is left out, subtitle included. Within a
                    // zone, the work time and free-delivery lines appear only when they are
                    // present.
                    model.zones?.let { zones ->
                        Text(strings.subtitle)
                        zones.forEach { zone ->
                            Text(zone.title)
                            zone.workTime?.let { Text("${strings.workTime} $it") }
                            Text(zone.deliveryPrice)
                            Text(zone.minSum)
                            zone.freeFrom?.let { Text(it) }
                        }
                    }
                    Text(strings.methodsForReceivingOrder)
                    // Pickup and payment methods are always shown, so an empty list leaves just
                    // its heading. Order times are skipped, heading included, when they are null.
                    model.orderPickupMethods.forEach { Text(it.title); Text(it.subtitle) }
                    model.orderTimes?.let { times ->
                        Text(strings.timeToReceiveOrder)
                        times.forEach { Text(it.title); Text(it.subtitle) }
                    }
                    Text(strings.paymentMethods)
                    model.paymentMethods.forEach { Text(it.title); Text(it.subtitle) }
                }
            }
        }
    }

    /** [Content] in the compiled form (composer, change flags) that ComponentScreenFunction's kind 20 restarts. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun Content(component: DefaultDeliveryZoneComponent, composer: androidx.compose.runtime.Composer, changed: Int) = Content(component)
}
