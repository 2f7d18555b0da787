package app.orderTypeSection

/** The order type section's state: the point ([terminalId]) the order goes from, "" while none is chosen. */
data class OrderTypeSectionState(val terminalId: String)
