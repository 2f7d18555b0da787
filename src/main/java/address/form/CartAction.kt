package address.form

import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext

/**
 * The address form of the editor's form slot: its state is the form's [Data] (the [Form] as typed,
 * the texts, the address kinds and the fields' lengths), each edit comes through [updateForm];
 * saving is allowed once street and house are filled; [submit] hands the typed fields to [onSaveClick].
 */
internal class CartAction(
    componentContext: ComponentContext,
    private val onSaveClick: (Any?) -> Any?,
    val districtId: String,
    form: Form,
    val goBack: () -> Unit,
) : BaseComponent(componentContext, AddressFormModel.Loading), AddressFormComponent {

    init {
        val texts = localization().addressForm
        updateModel {
            Data(
                form, true, texts, false, form.canSave(),
                listOf(
                    AvailableAddressType(AddressFieldKindApartment, texts.orderDeliveryTypeFlat),
                    AvailableAddressType(AddressFieldKindDoorway, texts.orderDeliveryTypeHouse),
                    AvailableAddressType(AddressFieldKindOffice, texts.orderDeliveryTypeOrg),
                ),
                AddressFieldLimits(10, 10, 10, 10, 10, 10, 10, 200),
            )
        }
    }

    private fun Form.canSave() = street.isNotBlank() && house.isNotBlank()

    override fun updateForm(event: CartEvent) {
        dispatch {
            val data = it as Data
            val form = data.form
            val edited = when (event) {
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
            data.copy(form = edited, isSaveButtonEnabled = edited.canSave())
        }
    }

    override fun submit() {
        val form = (state.value as Data).form
        onSaveClick(
            FormResult(
                form.street, form.district, form.house, form.corpus, form.apartment, form.doorway,
                form.intercom, form.floor, form.comment, form.type,
            )
        )
    }
}
