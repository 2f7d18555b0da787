package address.form

/**
 * One edit of the address form (ChangeStreet, ChangeHouse, ...), handed to AddressFormComponent.updateForm.
 */
sealed class CartEvent
