package app.velmeren.ui

import address.form.AddressType
import address.form.AvailableAddressType
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.controls.SegmentedSelector

/** The address kinds as tabs (written from AddressForm's call): [selectedType]'s tab marked, a tap hands its kind on. */
@Composable
internal fun TypeTabs(availableTypes: List<AvailableAddressType>, selectedType: AddressType?, onTypeChanged: (AddressType) -> Unit) =
    SegmentedSelector(
        Modifier.padding(bottom = 12.dp),
        availableTypes.indexOfFirst { it.type == selectedType }.takeIf { it >= 0 },
        emptyList(),
        availableTypes.map { it.label },
        { onTypeChanged(availableTypes[it].type) },
        14.sp,
    )
