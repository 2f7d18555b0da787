package arora.multiplatform.components.application.menu.component.orderDestination.header

import feature.application.localization.api.LocalizationProvider

/** The destination header: the order type and address with the point's status and order time. */
interface DestinationHeaderComponent {
    val localization: Lazy<LocalizationProvider>
}

data class DestinationHeaderData(
    val title: String,
    val timeText: String?,
    val subtitle: String,
    val statusText: String?,
    val isExpanded: Boolean,
)

data class DestinationHeaderError(val message: String?)

data object DestinationHeaderLoading

data object DestinationHeaderHidden
