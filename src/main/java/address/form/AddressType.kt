package address.form

/**
 * The kind of premises an address form describes; mapUnitType maps a saved address's kind onto it.
 */
sealed class AddressType

object AddressFieldKindOffice : AddressType()

object AddressFieldKindApartment : AddressType()

object AddressFieldKindDoorway : AddressType()
