package address.model

/** A saved delivery address (the address screens' model); the app proper's map screens are opened with it. */
interface AddressModel
