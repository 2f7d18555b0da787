package texts

/** The "orderDestination" texts under the name the delivery address select reads them by. */
typealias OrderDestinationMap = i9.OrderDestinationStrings
