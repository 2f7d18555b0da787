package localization

/** The "orderDestination" texts under the name the address select interface reads them by. */
typealias AddressSelectLocalization = i9.OrderDestinationStrings
