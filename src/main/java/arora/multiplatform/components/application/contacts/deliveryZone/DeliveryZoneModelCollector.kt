/*
 * Writes each model flowing from the store into the component's state, but only when it differs by
 * equality from the current value, so repeats cause no update.
 */
package arora.multiplatform.components.application.contacts.deliveryZone

import kotlinx.coroutines.flow.FlowCollector

class DeliveryZoneModelCollector(
    private val component: DefaultDeliveryZoneComponent
) : FlowCollector<DeliveryZoneComponent.Model> {

    override suspend fun emit(value: DeliveryZoneComponent.Model) {

        if (value != component.state.value) {
            component.update {
                value
            }
        }
    }
}
