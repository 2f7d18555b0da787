/*
 * Collects the reservation store's stateFlow into a ReservationStateCollector for this component;
 * the store resolves on first access and invoke suspends while collecting.
 */
package app.reservation.slot

import mvi.store.contacts.reservation.ReservationStore

internal class ReservationLoadCoroutine(private val component: ReservationSlotComponentImpl) {
    suspend fun invoke() {
        val component = component
        (component.reservationStore.value as ReservationStore).stateFlow.collect(ReservationStateCollector(component))
    }
}
