package restaurant

/** Whether the chosen point takes orders now: open, closed, or open but busy (orders are delayed). */
enum class OrderAvailability { CLOSED, OPEN, BUSY }
