package model

/** Whether a points history row adds points or takes them (PointsItem colours the row by it). */
sealed interface PointsType

/** Points added to the balance. */
data object Accrual : PointsType

/** Points taken from the balance. */
data object Debit : PointsType

/** One row of the points history as PointsItem draws it: its title, description and amount. */
data class PointsHistoryItem(
    val type: PointsType,
    val title: String,
    val description: String,
    val amount: String,
)
