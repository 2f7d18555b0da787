package app.orderSummary

/**
 * Строка в итогах заказа.
 * [tooltip] — необязательная подсказка к строке.
 */
data class InfoRow(
    val label: String,
    val value: String,
    val tooltip: String? = null,
    val type: InfoRowType = InfoRowType.SECONDARY
)
