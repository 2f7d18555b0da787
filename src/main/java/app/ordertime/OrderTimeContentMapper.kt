/*
 * Builds the order-time section's UI state from one order-time store state. A Loaded state becomes
 * RestaurantClosedContent when no variant is selected. Otherwise it becomes an OrderTimeContent
 * whose labels come from the component's localization. Idle becomes DefaultValue. StateObserver
 * creates a new mapper for each combined store emission and calls map once on it.
 */
package app.ordertime

import formatting.asLocalizedString
import formatting.asTimeComponent

import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderTime.Idle
import mvi.store.order.orderTime.Loaded
import mvi.store.order.orderTime.OrderTimeStore

import order.OrderType

import slots.AsapSlot
import slots.NoSlot
import slots.SpecificTimeSlot

internal class OrderTimeContentMapper(
    private val orderTimeState: OrderTimeStore.State,
    private val clientState: ClientStateStore.State,
    private val component: OrderTimeComponentImpl,
) {

    fun map(): SectionState {
        val appLocalization = component.localization()
        val localization = appLocalization.orderTime

        return when (orderTimeState) {
            is Loaded -> {
                // Each slot becomes a variant labelled by its kind that keeps the slot's selected
                // flag; NoSlot entries are dropped.
                val variants = orderTimeState.slots
                    .mapNotNull { slot ->
                        when (slot) {
                            is SpecificTimeSlot -> SpecificTimeVariant(
                                label = localization.deliveryOnTime,
                                selected = slot.selected
                            )

                            is AsapSlot -> AsapVariant(
                                label = localization.fastDelivery,
                                selected = slot.selected
                            )

                            NoSlot -> null
                        }
                    }

                // Takes the first variant of the selected slot's kind. That kind must appear among
                // slots, because first throws NoSuchElementException otherwise, and this runs
                // before the closed check below.
                val activeVariant = when (orderTimeState.selectedSlot) {
                    is SpecificTimeSlot -> variants.first { it is SpecificTimeVariant }
                    is AsapSlot -> variants.first { it is AsapVariant }
                    NoSlot -> null
                }

                // No selectable variant means ordering is currently impossible.
                if (variants.isEmpty() || variants.all { !it.selected }) {
                    return RestaurantClosedContent(message = localization.restaurantClosed)
                }

                OrderTimeContent(
                    orderType = orderTimeState.orderType,
                    sectionLabel = when (orderTimeState.orderType) {
                        // Only DELIVERY gets the delivery title; any other order type uses the
                        // pickup title.
                        OrderType.DELIVERY -> localization.deliverySectionTitle
                        else -> localization.pickupSectionTitle
                    },
                    variants = variants,
                    averageDeliveryTime = if (activeVariant is AsapVariant) {
                        // Present only for an active ASAP variant; delivery orders get the
                        // delivery title and other types the cooking title. %TIME becomes whole
                        // minutes by integer division, so 150 s gives "2" and 59 s gives "0"; any
                        // non-positive result also gives "0".
                        AverageDeliveryTime(
                            title = if (orderTimeState.orderType == OrderType.DELIVERY) {
                                localization.averageDelivery
                            } else {
                                localization.averageCooking
                            },
                            averageTime = localization.time.replace(
                                oldValue = "%TIME",
                                newValue = (orderTimeState.averageSeconds / 60).let { minutes ->
                                    if (minutes > 0) minutes.toString() else "0"
                                }
                            ),
                            warning = if (orderTimeState.showAverageTime) {
                                // The warning appears only when the store's showAverageTime flag
                                // is set.
                                localization.averageDeliveryTimeWarning
                            } else {
                                null
                            }
                        )
                    } else {
                        // showAverageDeliveryTime below also needs nonzero averageSeconds, so 30 s
                        // still shows the line with "0".
                        null
                    },
                    activeVariant = activeVariant,
                    showAverageDeliveryTime =
                        (activeVariant is AsapVariant) && (orderTimeState.averageSeconds != 0),
                    selectedTime = orderTimeState.specificTime
                        ?.let { specificTime ->
                            localization.sharedTimeSelected
                                .replace(
                                    oldValue = "%DATE",
                                    newValue = with(specificTime) { day.asLocalizedString(appLocalization).text }
                                )
                                .replace(
                                    oldValue = "%TIME",
                                    newValue = when {
                                        // With both hour and minute set, each part goes through
                                        // asTimeComponent and the two are joined by a colon.
                                        // Otherwise the raw time string is used, or "??:??" when
                                        // it is null. selectedTime stays null without a
                                        // specificTime.
                                        specificTime.hour != null && specificTime.minute != null ->
                                            "${specificTime.hour.asTimeComponent().text}:${specificTime.minute.asTimeComponent().text}"

                                        else -> specificTime.time ?: "??:??"
                                    },
                                )
                        },
                    unselectedTimePlaceholder = localization.selectTimePlaceholder,
                    changeTimeButton =
                        if (orderTimeState.specificTime != null) {
                            // Uses the change label once a specific time exists and the choose
                            // label before that.
                            localization.changeTimeButton
                        } else {
                            localization.chooseTimeButton
                        },
                    type = orderTimeState.serviceType,
                    showTimeInfo = orderTimeState.selectedSlot is AsapSlot
                )
            }

            // Nothing loaded yet: fall back to the default section state.
            Idle ->
                DefaultValue
        }
    }
}
