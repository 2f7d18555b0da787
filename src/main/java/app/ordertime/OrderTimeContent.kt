package app.ordertime

import order.OrderType
import services.ServiceType

/**
 * Section state for a loaded store where at least one order time variant is selectable.
 */
internal data class OrderTimeContent(
    val orderType: OrderType,
    val sectionLabel: String,
    val variants: List<Variant>,
    val activeVariant: Variant?,
    val averageDeliveryTime: AverageDeliveryTime?,
    val showAverageDeliveryTime: Boolean,
    val selectedTime: String?,
    val unselectedTimePlaceholder: String,
    val changeTimeButton: String,
    val type: ServiceType,
    val showTimeInfo: Boolean,
) : SectionState {
    /** The to-a-time choice is the active one (OrderTimeAndPriority then shows its time and link). */
    val isTimeSelected: Boolean get() = activeVariant is SpecificTimeVariant
}
