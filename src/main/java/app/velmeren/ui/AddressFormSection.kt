/*
 * Renders the address editing form from the state an AddressFormComponent publishes: a placeholder
 * while loading, then the form fields once data arrives. Each field reads its value from the
 * state's form and localization and sends edits back through the component's change methods, so
 * shown text only changes when the component publishes a new state. The address type, picked
 * through optional tabs, decides which extra fields follow: a shared block of unit, doorway,
 * floor, intercom and comment fields for two kinds, a lone comment field for the third, nothing
 * when no type is set. Every text field goes through a private wrapper that maps this file's
 * parameter names onto CommonUtils.LabeledTextField.
 */
package app.velmeren.ui

import address.form.AddressFieldKindApartment
import address.form.AddressFieldKindDoorway
import address.form.AddressFieldKindOffice
import address.form.AddressFieldLimits
import address.form.AddressFormModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.components.AppButton as Button
import app.holder.CommonUtils
import app.placeholder.EmptyStateContent
import app.theme.textColor
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * Builds the whole form from a single snapshot of the component state, branching on its two cases;
 * nothing is remembered locally except the scroll position.
 */
@Composable
fun AddressForm(component: AddressFormComponent) {
    // subscribeAsState turns the component's Decompose Value into Compose State, so reading .value
    // here makes this composable recompose each time the component publishes a new model.
    val state = component.state.subscribeAsState().value

    when (state) {
        is AddressFormModel.FormData -> {
            val form = state.form
            val localization = state.localization

            // The background comes before the padding, so the surface colour also fills the 16dp
            // side margins. fillMaxHeight(0.9f) caps the column at 90% of the available height
            // (800dp gives 720dp), and verticalScroll after it lets taller content scroll inside
            // that box.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = RectangleShape
                    )
                    .padding(horizontal = 16.dp)
                    .fillMaxHeight(0.9f)
                    .verticalScroll(rememberScrollState()),
            ) {
                Text(
                    text = localization.title,
                    color = MaterialTheme.colorScheme.textColor(),
                    fontWeight = FontWeight.f,
                    style = MaterialTheme.typography.bodyLarge,
                )

                // The street limit of 61 is fixed here rather than taken from state.limits, so
                // changing it means editing this call; the "*" mark shows the field as required.
                CommonUtils.LabeledTextField(
                    modifier = Modifier.padding(vertical = 12.dp),
                    value = form.street,
                    onChange = { component.changeStreet(it) },
                    readOnly = false,
                    label = localization.street,
                    requiredMark = "*",
                    maxChars = 61,
                )

                // House and corpus share one row, and with equal weights they split the width left
                // after the 16dp gap evenly.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(bottom = 20.dp)
                ) {
                    // readOnly false becomes enabled = true in the wrapper; the house limit comes
                    // from state.limits.
                    CommonUtils.LabeledTextField(
                        modifier = Modifier.weight(1f),
                        value = form.house,
                        onChange = { component.changeHouse(it) },
                        readOnly = false,
                        label = localization.house,
                        requiredMark = "*",
                        keyboardConfig = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        maxChars = state.limits.house
                    )
                    // Corpus leaves out readOnly, so the wrapper's default false applies, and its
                    // empty requiredMark shows no star.
                    CommonUtils.LabeledTextField(
                        modifier = Modifier.weight(1f),
                        value = form.corpus,
                        onChange = { component.changeCorpus(it) },
                        label = localization.corpus,
                        requiredMark = "",
                        keyboardConfig = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        maxChars = state.limits.corpus
                    )
                }

                // Tabs appear only when the flag is true and the list is non-null; if either
                // fails, no tabs show, yet form.type below still picks the fields, so a preset
                // type keeps its fields.
                if (state.deliveryTypeEnabled) {
                    state.availableAddressTypes?.let { availableTypes ->
                        TypeTabs(
                            availableTypes = availableTypes,
                            selectedType = form.type,
                            onTypeChanged = { component.changeType(it) },
                        )
                    }
                }
                // Only form.type decides which extra fields follow the street and house rows; the
                // rows above and the save button render for every type.
                when (form.type) {
                    // The office kind passes isOffice = true, so the first field of the shared
                    // block edits the apartment value with limits.apartment and the apartment
                    // label.
                    AddressFieldKindOffice -> {
                        AddressFields(
                            office = form.office,
                            officeLocalization = localization.office,
                            doorway = form.doorway,
                            doorwayLocalization = localization.doorway,
                            floor = form.floor,
                            floorLocalization = localization.floor,
                            intercom = form.intercom,
                            apartment = form.apartment,
                            comment = form.comment,
                            apartmentLocalization = localization.apartment,
                            intercomLocalization = localization.intercom,
                            commentLocalization = localization.comment,
                            onChangeOffice = { component.changeOffice(it) },
                            onChangeDoorway = { component.changeDoorway(it) },
                            onChangeFloor = { component.changeFloor(it) },
                            onChangeIntercom = { component.changeIntercom(it) },
                            onChangeApartment = { component.changeApartment(it) },
                            onChangeComment = { component.changeComment(it) },
                            isOffice = true,
                            limits = state.limits
                        )
                    }

                    // This kind shows only a comment field, with a fixed limit of 201 instead of
                    // limits.comment, which the shared block uses.
                    AddressFieldKindApartment -> {
                        CommonUtils.LabeledTextField(
                            modifier = Modifier.padding(bottom = 16.dp),
                            value = form.comment,
                            onChange = { component.changeComment(it) },
                            label = localization.comment,
                            requiredMark = "",
                            maxChars = 201,
                        )
                    }

                    // Same call as the office branch except isOffice = false, so the first field
                    // edits the office value with limits.office and the office label.
                    AddressFieldKindDoorway -> {
                        AddressFields(
                            office = form.office,
                            officeLocalization = localization.office,
                            doorway = form.doorway,
                            doorwayLocalization = localization.doorway,
                            floor = form.floor,
                            floorLocalization = localization.floor,
                            intercom = form.intercom,
                            apartment = form.apartment,
                            comment = form.comment,
                            apartmentLocalization = localization.apartment,
                            intercomLocalization = localization.intercom,
                            commentLocalization = localization.comment,
                            onChangeOffice = { component.changeOffice(it) },
                            onChangeDoorway = { component.changeDoorway(it) },
                            onChangeFloor = { component.changeFloor(it) },
                            onChangeIntercom = { component.changeIntercom(it) },
                            onChangeApartment = { component.changeApartment(it) },
                            onChangeComment = { component.changeComment(it) },
                            isOffice = false,
                            limits = state.limits
                        )
                    }

                    // With no type set, no extra fields render, but the save button below is still
                    // shown and its enabled flag still comes from the model.
                    null -> {}
                }
                // The weighted spacer sits between the last field and the save button, taking
                // whatever share of leftover column height it is given.
                Spacer(modifier = Modifier.weight(1f))
                // Whether saving is allowed comes from the model, so validation lives in the
                // component. The click passes no field values, so saving relies on what earlier
                // change calls already delivered.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .height(48.dp),
                    text = localization.save,
                    onClick = component::onSaveButtonClick,
                    enabled = state.isSaveButtonEnabled
                )
            }
        }

        // While loading, the placeholder replaces the entire form and no component method is
        // called.
        AddressFormModel.Loading -> {
            EmptyStateContent()
        }
    }
}

/**
 * Holds no state: every value, label, callback and limit is passed in. isOffice swaps only the
 * first field, and doorway, floor, intercom and comment render the same either way.
 */
@Composable
fun AddressFields(
    office: String,
    officeLocalization: String,
    doorway: String,
    doorwayLocalization: String,
    floor: String,
    floorLocalization: String,
    intercom: String,
    apartment: String,
    comment: String,
    apartmentLocalization: String,
    intercomLocalization: String,
    commentLocalization: String,
    isOffice: Boolean,
    onChangeOffice: (String) -> Unit,
    onChangeDoorway: (String) -> Unit,
    onChangeFloor: (String) -> Unit,
    onChangeIntercom: (String) -> Unit,
    onChangeApartment: (String) -> Unit,
    onChangeComment: (String) -> Unit,
    limits: AddressFieldLimits
) {
    // The column fills the width but adds no horizontal padding, since the outer form column
    // already pads 16dp on each side.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape
            )
            .fillMaxWidth()
    ) {
        // Two equally weighted fields: if the column is 328dp wide, each gets (328 − 16) / 2 =
        // 156dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = 16.dp)
        ) {
            // With isOffice set the first field edits the apartment, otherwise the office.
            val firstField = if (isOffice) apartment else office
            // The callback, the label and the maxChars below follow the same isOffice switch as
            // the value, so all four must change together or edits would land in a different field
            // than the one shown.
            val onChangeFirst = if (isOffice) onChangeApartment else onChangeOffice
            val labelFirst = if (isOffice) apartmentLocalization else officeLocalization
            CommonUtils.LabeledTextField(
                modifier = Modifier.weight(1f),
                value = firstField,
                onChange = { onChangeFirst(it) },
                label = labelFirst,
                keyboardConfig = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                requiredMark = "*",
                maxChars = if (isOffice) limits.apartment else limits.office
            )
            // Doorway is always the second field, is optional, and uses a decimal keyboard.
            CommonUtils.LabeledTextField(
                modifier = Modifier.weight(1f),
                value = doorway,
                onChange = { onChangeDoorway(it) },
                label = doorwayLocalization,
                requiredMark = "",
                keyboardConfig = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                maxChars = limits.doorway
            )
        }
        // The second row holds floor and intercom, split evenly like the first, with 12dp above
        // and below.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(vertical = 12.dp)
        ) {
            // Floor is optional, uses a decimal keyboard, and is capped at limits.floor.
            CommonUtils.LabeledTextField(
                modifier = Modifier.weight(1f),
                value = floor,
                onChange = { onChangeFloor(it) },
                label = floorLocalization,
                requiredMark = "",
                keyboardConfig = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                maxChars = limits.floor
            )


            // Intercom passes no keyboardConfig, so it gets the wrapper's KeyboardOptions.Default
            // rather than the decimal keyboard the other unit fields use.
            CommonUtils.LabeledTextField(
                modifier = Modifier.weight(1f),
                value = intercom,
                onChange = { onChangeIntercom(it) },
                label = intercomLocalization,
                requiredMark = "",
                maxChars = limits.intercom
            )
        }
        // The comment spans the full width under both rows, and its limit comes from
        // limits.comment, unlike the apartment kind's fixed comment limit.
        CommonUtils.LabeledTextField(
            modifier = Modifier.padding(bottom = 16.dp),
            value = comment,
            onChange = { onChangeComment(it) },
            label = commentLocalization,
            requiredMark = "",
            maxChars = limits.comment
        )
    }
}

/**
 * The form's text field in the form these calls use: a [requiredMark] beside the [label], read-only
 * when [readOnly], input past [maxChars] dropped (CommonUtils.LabeledTextField).
 */
@Composable
private fun CommonUtils.Companion.LabeledTextField(
    modifier: Modifier,
    value: String,
    onChange: (String) -> Unit,
    readOnly: Boolean = false,
    label: String,
    requiredMark: String,
    keyboardConfig: KeyboardOptions = KeyboardOptions.Default,
    maxChars: Int,
) = LabeledTextField(
    modifier = modifier, value = value, onValueChange = onChange, enabled = !readOnly, labelFirst = label,
    labelSecond = requiredMark, keyboardOptions = keyboardConfig, maxLength = maxChars,
)
