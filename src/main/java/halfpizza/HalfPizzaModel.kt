package halfpizza

import app.localization.Localization
import ui.list.UiProduct

/** The pizza of two halves: the product, its restaurant, the details store that loads it and the strings. */
interface HalfPizzaComponent {
    val productId: String
    val restaurantId: String
    val detailsStore: Lazy<Any?>
    val strings: Localization
}

sealed interface HalfPizzaModel

/**
 * The halves to choose from on each side and the chosen ones, whether they are merged, the
 * starting price text, the count (at most [maxCount]) and the total with its labels.
 */
data class HalfPizzaData(
    val title: String,
    val left: List<UiProduct>,
    val right: List<UiProduct>,
    val leftSelected: Int,
    val rightSelected: Int,
    val isMerged: Boolean,
    val priceText: String,
    val isLoading: Boolean,
    val count: Int,
    val totalLabel: String,
    val addLabel: String,
    val totalText: String,
    val total: Double,
    val maxCount: Int,
) : HalfPizzaModel

data class HalfPizzaError(val message: String?) : HalfPizzaModel

data object HalfPizzaUnavailable : HalfPizzaModel
