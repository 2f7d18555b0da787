package app.orderSummary

/** How a row of the order sum is coloured (rentaRo/OrderItemContent lists every type). */
enum class InfoRowType { PRIMARY, SECONDARY, WARNING, ERROR, POINTS_ACCRUAL, POINTS_WRITE_OFF }
