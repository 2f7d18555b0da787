/*
 * Contract for an address form. Implementations hold the form state and supply only updateForm and
 * submit. The default methods below wrap each field's new text, or the chosen address type, in its
 * matching event and pass it to updateForm.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm

import state.StateHolder
import address.form.AddressType
import address.form.CartEvent
import address.form.ChangeApartment
import address.form.ChangeComment
import address.form.ChangeCorpus
import address.form.ChangeDoorway
import address.form.ChangeFloor
import address.form.ChangeHouse
import address.form.ChangeIntercom
import address.form.ChangeOffice
import address.form.ChangeStreet
import address.form.ChangeType

interface AddressFormComponent {
    val state: StateHolder
    /**
     * Every change* default routes through this one method, so an implementation handles all field
     * edits by matching on the CartEvent subtype it receives.
     */
    fun updateForm(
        event: CartEvent
    )

    fun submit()

    // Each field's edit and the save button, as the form screen (app.velmeren.ui.AddressForm) calls them.
    fun changeStreet(value: String) = updateForm(ChangeStreet(value))
    fun changeHouse(value: String) = updateForm(ChangeHouse(value))
    fun changeCorpus(value: String) = updateForm(ChangeCorpus(value))
    fun changeApartment(value: String) = updateForm(ChangeApartment(value))
    fun changeOffice(value: String) = updateForm(ChangeOffice(value))
    fun changeDoorway(value: String) = updateForm(ChangeDoorway(value))
    fun changeFloor(value: String) = updateForm(ChangeFloor(value))
    fun changeIntercom(value: String) = updateForm(ChangeIntercom(value))
    fun changeComment(value: String) = updateForm(ChangeComment(value))
    /**
     * Unlike the text fields, the address type arrives as an AddressType value, not a string.
     */
    fun changeType(value: AddressType) = updateForm(ChangeType(value))
    fun onSaveButtonClick() = submit()
}
