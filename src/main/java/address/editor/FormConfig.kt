/*
 * Input for the form slot: the geocoded address, the zone code and any saved fields.
 */
package address.editor

import address.form.EditableAddressForm
import map.address.YandexMapAddress

data class FormConfig(
    val address: YandexMapAddress,
    val districtId: String,
    val editableForm: EditableAddressForm?
)
