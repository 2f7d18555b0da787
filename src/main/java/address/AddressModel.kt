package address

/** The saved delivery address under the name most callers import. */
typealias AddressModel = address.model.AddressModel
