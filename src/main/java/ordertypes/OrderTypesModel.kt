/*
 * A component that gives the selector's localization lazily, and a sealed model that is an error
 * with a message, loading, hidden, or the data shown.
 */
package ordertypes

import app.order.type.OrderTypeItem
import feature.application.localization.api.LocalizationProvider
import order.OrderType

/** The order type selector: the texts of its items. */
interface OrderTypesComponent {
    val localization: Lazy<LocalizationProvider>
}

sealed interface OrderTypesModel

data class OrderTypesModelError(val message: String) : OrderTypesModel

data object OrderTypesModelLoading : OrderTypesModel

data object OrderTypesModelHidden : OrderTypesModel

/**
 * The data state carries its own isLoading, separate from the loading state.
 */
data class OrderTypesModelData(
    val title: String,
    val items: List<OrderTypeItem>,
    val selected: OrderType,
    val isLoading: Boolean,
    val timeText: String?,
    val timeHint: String?,
) : OrderTypesModel
