package state

/**
 * The checkout's person count section as ui/personcount/PersonCountScreen draws it (the person
 * count kind of app.orderSummary.OrderSummaryComponent holds it as app.personCount.PersonCountData):
 * nothing until loaded, then the [label], the [count] with its stepper ([hasLimit]: the count may
 * drop to 0, below [maxCount]) and the [message] shown at 0.
 */
sealed interface PersonCountState {
    data object Idle : PersonCountState

    data class Loaded(
        val count: Int,
        val hasLimit: Boolean,
        val label: String = "",
        val message: String = "",
        val maxCount: Int = Int.MAX_VALUE,
        val selected: Boolean = false,
    ) : PersonCountState
}
