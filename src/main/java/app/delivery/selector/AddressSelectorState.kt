package app.delivery.selector

/** The address selector's state under the name SwitchFunction kinds 19 and 20 read it. */
typealias AddressSelectorState = AddressSelectionState
