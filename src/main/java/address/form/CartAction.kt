package address.form

import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext

/**
 * The address form of the editor's form slot: its state is the [Form] as typed, each edit comes
 * through [updateForm]; [submit] hands the typed fields to [onSaveClick].
 */
internal class CartAction(
    componentContext: ComponentContext,
    private val onSaveClick: (Any?) -> Any?,
    val districtId: String,
    form: Form,
    val goBack: () -> Unit,
) : BaseComponent(componentContext, form), AddressFormComponent {

    override fun updateForm(event: CartEvent) {
        dispatch {
            val form = it as Form
            when (event) {
                is ChangeStreet -> form.copy(street = event.value)
                is ChangeHouse -> form.copy(house = event.value)
                is ChangeCorpus -> form.copy(corpus = event.value)
                is ChangeApartment -> form.copy(apartment = event.value)
                is ChangeOffice -> form.copy(office = event.value)
                is ChangeDoorway -> form.copy(doorway = event.value)
                is ChangeIntercom -> form.copy(intercom = event.value)
                is ChangeFloor -> form.copy(floor = event.value)
                is ChangeComment -> form.copy(comment = event.value)
                is ChangeType -> form.copy(type = event.value)
                else -> form
            }
        }
    }

    override fun submit() {
        val form = state.value as Form
        onSaveClick(
            FormResult(
                form.street, form.district, form.house, form.corpus, form.apartment, form.doorway,
                form.intercom, form.floor, form.comment, form.type,
            )
        )
    }
}
