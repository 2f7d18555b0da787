package ordertexts

/** The order type texts (delivery, pickup, in hall) that b_2.A reads: the "orderDestination" table. */
typealias OrderTypeTexts = i9.OrderDestinationStrings
